/*
 * Shows the four strings of a fault report, which arrive as intent extras, in the fixed text
 * fields of its layout.
 */
package cn.prironix.wjl.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class TestActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);

		// The keys read here must match those the push click handler puts on the intent; the
		// incoming message's extra "info" is delivered here as "fault".
		Intent intent = getIntent();
		((TextView) findViewById(R.id.name)).setText(intent.getStringExtra("name"));
		((TextView) findViewById(R.id.phone)).setText(intent.getStringExtra("phone"));
		((TextView) findViewById(R.id.address)).setText(intent.getStringExtra("address"));
		((TextView) findViewById(R.id.fault)).setText(intent.getStringExtra("fault"));
	}

}
