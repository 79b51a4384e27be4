/*
 * Runs the app's push click handling under Robolectric, with no push service, and checks what a
 * clicked custom-action message does. A message is built by hand and passed to the handler that
 * the application registered on the shared PushAgent at startup. The tests then read back the
 * toast it shows and the activity intent it starts. That same intent is used to build the report
 * activity and check its fields.
 */
package cn.prironix.wjl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
	/**
	 * The key "info" is expected back under "fault" in the started intent.
	 */
	private static final Map<String, String> EXTRA = Map.of("name", "Zhao Yun", "phone", "13800000000",
			"address", "Xi'an", "info", "No power");

	// Hands a clicked custom-action push to the handler that the app registered, as the push service does.
	private Intent click(Map<String, String> extra) {
		Application app = RuntimeEnvironment.getApplication();
		UMessage msg = new UMessage();
		msg.title = "Notice";
		msg.custom = "order-19";
		msg.text = "Broken";
		msg.extra = extra;
		PushAgent.getInstance(app).getNotificationClickHandler().dealWithCustomAction(app, msg);
		// Robolectric records the started activity instead of launching it, so this returns the
		// handler's intent.
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void startRegistersHandlerThatOpensFaultReport() {
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric creates the manifest's application class before each test, so its startup
		// registration has already run.
		assertTrue(app instanceof MyApplication);
		assertTrue(PushAgent.getInstance(app).isDebugMode());

		Intent i = click(EXTRA);
		// The toast joins title, custom, text, name and phone with "|", giving
		// "Notice|order-19|Broken|Zhao Yun|13800000000".
		assertEquals("Notice|order-19|Broken|Zhao Yun|13800000000", ShadowToast.getTextOfLatestToast());
		assertEquals(TestActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		assertEquals("Zhao Yun", i.getStringExtra("name"));
		assertEquals("13800000000", i.getStringExtra("phone"));
		assertEquals("Xi'an", i.getStringExtra("address"));
		assertEquals("No power", i.getStringExtra("fault"));
	}

	@Test
	public void faultReportShowsPushValues() {
		// setup() drives the activity through onCreate, so the fields hold the intent's extras.
		TestActivity activity = Robolectric.buildActivity(TestActivity.class, click(EXTRA)).setup().get();
		assertEquals("Zhao Yun", ((TextView) activity.findViewById(R.id.name)).getText().toString());
		assertEquals("13800000000", ((TextView) activity.findViewById(R.id.phone)).getText().toString());
		assertEquals("Xi'an", ((TextView) activity.findViewById(R.id.address)).getText().toString());
		assertEquals("No power", ((TextView) activity.findViewById(R.id.fault)).getText().toString());
	}

	@Test
	public void missingExtraValuesStayEmpty() {
		// Keys absent from the message come through as empty strings, never as null extras.
		Intent i = click(Map.of("name", "Zhao Yun"));
		assertEquals("Notice|order-19|Broken|Zhao Yun|", ShadowToast.getTextOfLatestToast());
		assertEquals("", i.getStringExtra("phone"));
		assertEquals("", i.getStringExtra("address"));
		assertEquals("", i.getStringExtra("fault"));

		// A null extra map is also accepted: name and phone are empty, so the toast ends in "||".
		i = click(null);
		assertEquals("Notice|order-19|Broken||", ShadowToast.getTextOfLatestToast());
		assertEquals("", i.getStringExtra("name"));
	}
}
