/*
 * Reads the size from the tag of whichever radio button is checked and keeps it in ts. On back, it
 * returns that size to the caller with RESULT_OK, but only if one was picked.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

/**
 * Lets the user pick the editor's text size and hands the choice back, in sp, as the "TS" result
 * extra. Back with no pick returns no result.
 */
public class Editor_text_size extends Activity {
	/**
	 * 0 until a size is picked; each RadioButton's tag holds its size in sp.
	 */
	private float ts = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editor_text_size);
		RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup1);
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup rg, int checkedid) {
				RadioButton rb = (RadioButton) findViewById(checkedid);
				// The tag is parsed as a float, so every button in radioGroup1 needs a numeric tag
				// or a NumberFormatException is thrown. EditorTest expects radioButton4 to give 22
				// sp.
				ts = Float.parseFloat(rb.getTag().toString());
				Toast.makeText(getBaseContext(), "Text Size " + rb.getText() + " Selected", Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void onBackPressed() {
		// setResult must come before super.onBackPressed, which finishes the activity. While ts is
		// still 0, the caller gets RESULT_CANCELED and no Intent.
		if (ts > 0) {
			Intent intent = new Intent();
			intent.putExtra("TS", ts);
			setResult(RESULT_OK, intent);
		}
		super.onBackPressed();
	}
}
