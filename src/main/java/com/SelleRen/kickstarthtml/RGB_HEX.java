/*
 * Turns red, green and blue values into an uppercase hex colour code and previews it. Each seek
 * bar copies its position into its matching text field, and convertRGB_H reads those fields. It
 * caps each value at 255, formats the code, paints a swatch with it and reveals two text views
 * around the result. A deferred scroll then brings the swatch into view; the swatch field is only
 * assigned during conversion, so the scroll must come after it.
 */
package com.SelleRen.kickstarthtml;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public class RGB_HEX extends Activity {

	/**
	 * The swatch view is looked up only inside convertRGB_H, and focusOnView relies on it having
	 * been set there.
	 */
	private TextView rgb_h_ans,RGB_H_COLOR, upar, niche;
	private SeekBar seekbar1, seekbar2, seekbar3;
	private EditText rv, gv, bv;
	private ScrollView sv1;
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rgb__hex);
		
		sv1 = (ScrollView) findViewById(R.id.sv1);
		
		/* Upper and lower view */
		upar = (TextView) findViewById(R.id.textView4);
		niche = (TextView) findViewById(R.id.textView2);
		// Both labels stay hidden until a conversion gets past the empty-field checks and makes
		// them visible.
		upar.setVisibility(View.INVISIBLE);
		niche.setVisibility(View.INVISIBLE);
		
		/* SeekBars */
		seekbar1 = (SeekBar) findViewById(R.id.seekBar1);
		seekbar2 = (SeekBar) findViewById(R.id.seekBar2);
		seekbar3 = (SeekBar) findViewById(R.id.seekBar3);
		
		rgb_h_ans = (TextView) findViewById(R.id.textView16);
		
		/* EditTexts */
		rv = (EditText) findViewById(R.id.editText3);
		gv = (EditText) findViewById(R.id.editText4);
		bv = (EditText) findViewById(R.id.editText2);
		
		/* Red */
		seekbar1.setOnSeekBarChangeListener(new  SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// The conversion reads the text field, not the slider, so the slider's only effect
				// is to put its number here.
				rv.setText(""+progress);
			}
		});
		
		/* Green */
		seekbar2.setOnSeekBarChangeListener(new  SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				gv.setText(""+progress);
			}
		});
		
		/* Blue */
		seekbar3.setOnSeekBarChangeListener(new  SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				bv.setText(""+progress);
			}
		});
	}
	
	public void convertRGB_H (View v)
	{
		rgb_h_ans = (TextView) findViewById(R.id.textView16);
		
		/* EditTexts */
		rv = (EditText) findViewById(R.id.editText3);
		gv = (EditText) findViewById(R.id.editText4);
		bv = (EditText) findViewById(R.id.editText2);
		
		// matches("") is true only for an empty field, so the first empty channel, checked red,
		// then green, then blue, gets a toast and nothing is converted.
		if (rv.getText().toString().matches(""))
			Toast.makeText(getBaseContext(), "Please Enter Red Value", Toast.LENGTH_SHORT).show();			
		else if (gv.getText().toString().matches(""))
			Toast.makeText(getBaseContext(), "Please Enter Green Value", Toast.LENGTH_SHORT).show();
		else if (bv.getText().toString().matches(""))
			Toast.makeText(getBaseContext(), "Please Enter Blue Value", Toast.LENGTH_SHORT).show();
		else
		{
			final int r = Integer.parseInt(rv.getText().toString());
			final int g = Integer.parseInt(gv.getText().toString());
			final int b = Integer.parseInt(bv.getText().toString());
			
			int r1 = r, g1 = g, b1 = b;
			
			// Values above 255 are capped; for example 300, 0, 128 becomes 255, 0, 128.
			if (r1 > 255)
				r1 = 255;
			if (g1 > 255)
				g1 = 255;
			if (b1 > 255)
				b1 = 255;
			
			// %02x pads each channel to two hex digits, so 255, 0, 128 gives "#ff0080", uppercased
			// to "#FF0080".
			String hexColor = String.format("#%02x%02x%02x", r1, g1, b1);
			hexColor = hexColor.toUpperCase();
			
			rgb_h_ans.setText("  "+hexColor);
			
			RGB_H_COLOR = (TextView) findViewById(R.id.textView3);
			// Color.parseColor accepts the "#RRGGBB" form built above, so the swatch shows the
			// same colour as the text.
			RGB_H_COLOR.setBackgroundColor(Color.parseColor(hexColor));

			
			upar = (TextView) findViewById(R.id.textView4);
			niche = (TextView) findViewById(R.id.textView2);
			upar.setVisibility(View.VISIBLE);
			niche.setVisibility(View.VISIBLE);
			
			focusOnView();
		}
	}
	
	private final void focusOnView(){
	   // Posting to a Handler runs the scroll later, after the views just made visible have been
	   // laid out, so getBottom gives the swatch's updated position.
	   new Handler().post(new Runnable() {
	       @Override
	       public void run() {
	           sv1.scrollTo(0, RGB_H_COLOR.getBottom());
	       }
	   });
	}
}
