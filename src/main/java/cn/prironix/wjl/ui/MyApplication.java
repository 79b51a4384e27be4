/*
 * Registers a push-notification click handler at startup; when a notification with a custom action
 * is tapped, its name, phone, address and info extras are shown in a toast and passed to
 * TestActivity.
 */
package cn.prironix.wjl.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

public class MyApplication extends Application {
	private static final String TAG = MyApplication.class.getName();
	private PushAgent mPushAgent;

	@Override
	public void onCreate() {

		mPushAgent = PushAgent.getInstance(this);
		// mPushAgent.setDebugMode() ：如果设置为true，SDK会在集成调试阶段将中间环节的日志信息打印出来。
		// 注意：请在提交代码时，将该参数设置为 false
		mPushAgent.setDebugMode(true);

		UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

			@Override
			public void dealWithCustomAction(Context context, UMessage msg) {
				try {
					String name = "";
					String phone = "";
					String address = "";
					String fault = "";
					Map<String, String> extra = msg.extra;
					// With no extras, the four values stay as initialised and are still passed on.
					if(extra!=null){
						name = extra.getOrDefault("name", "");
						phone = extra.getOrDefault("phone", "");
						address = extra.getOrDefault("address", "");
						// The message's "info" key is forwarded under the "fault" extra name.
						fault = extra.getOrDefault("info", "");
					}
					Toast.makeText(context, msg.title + "|" + msg.custom + "|" + msg.text+ "|" + name + "|" + phone, Toast.LENGTH_LONG).show();
					Intent i = new Intent(MyApplication.this, TestActivity.class);
					i.putExtra("name", name);
					i.putExtra("phone", phone);
					i.putExtra("address", address);
					i.putExtra("fault", fault);
					// Required because the activity is started from the Application context, which
					// has no task of its own.
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					MyApplication.this.startActivity(i);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};

		mPushAgent.setNotificationClickHandler(notificationClickHandler);
	}

}
