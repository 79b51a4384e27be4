// Stand-in for the Umeng push SDK's PushAgent, whose servers cannot be had here:
// one agent per process, keeping its debug mode and the app's click handler.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
	private static PushAgent instance;
	private boolean debugMode;
	private UmengNotificationClickHandler notificationClickHandler;

	/**
	 * The context is ignored in this stub, and one agent lives for the whole process.
	 */
	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	public boolean isDebugMode() {
		return debugMode;
	}

	public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
		this.notificationClickHandler = notificationClickHandler;
	}

	// The push service hands a clicked message to this handler.
	public UmengNotificationClickHandler getNotificationClickHandler() {
		return notificationClickHandler;
	}
}
