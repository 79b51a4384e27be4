// Stand-in for the Umeng push SDK's UmengNotificationClickHandler: the hook
// that the app overrides to handle a clicked custom-action message.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
	public void dealWithCustomAction(Context context, UMessage msg) {
	}
}
