/*
 * Turns a six-digit hex colour, typed with or without a leading '#', into its red, green and blue
 * decimal values. It shows those values, paints a sample view in the colour and scrolls down to
 * it. convertH_RGB checks the text step by step and shows a short Toast for each form it rejects.
 * The labels upar and niche stay hidden from onCreate until the first successful conversion.
 * focusOnView runs last, after the sample view has its colour.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class HEX_RGB extends Activity {

	private TextView h_r_ans,h_g_ans,h_b_ans,H_RGB_COLOR,upar,niche;
	private EditText hv;
	private ScrollView sv2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hex__rgb);
		
		sv2 = (ScrollView) findViewById(R.id.sv2);
		upar = (TextView) findViewById(R.id.textView11);
		niche = (TextView) findViewById(R.id.textView9);
		// These stay hidden until convertH_RGB has shown a valid result.
		upar.setVisibility(View.INVISIBLE);
		niche.setVisibility(View.INVISIBLE);
		
	}
	
	public void convertH_RGB(View v){
		try{
			
		hv = (EditText) findViewById(R.id.editText1);
		// The input is upper-cased for the checks and the parsing; radix-16 parsing and
		// Color.parseColor accept either case.
		String s = hv.getText().toString().toUpperCase();
		
		// Only empty text takes this branch and clears the three results; text of spaces only goes
		// on to the checks below.
		if(hv.getText().toString().matches("")){
			Toast.makeText(getBaseContext(), "Please Enter HEX Value", Toast.LENGTH_SHORT)
				.show();
			h_r_ans = (TextView) findViewById(R.id.textView4);
			h_g_ans = (TextView) findViewById(R.id.textView6);
			h_b_ans = (TextView) findViewById(R.id.textView8);
			
			h_r_ans.setText("");
			h_g_ans.setText("");
			h_b_ans.setText("");
		}
		
		else{
			
		
			// Counts the '#' characters as the length lost when all of them are removed. For
			// example, "##FFAA00" gives 8 - 6 = 2.
			int count = s.length() - s.replace("#", "").length();
			
			
			// Fewer than six characters can never hold six hex digits, with or without '#'.
			if(s.length() < 6){
				Toast.makeText(getBaseContext(), "Invalid HEX Input", Toast.LENGTH_SHORT)
				.show();
			}
			
			else if(count>= 2){
				// Two or more '#' marks are rejected, whatever the length.
				Toast.makeText(getBaseContext(), "Invalid HEX Input", Toast.LENGTH_SHORT)
				.show();

				
			}
			
			else if(String.valueOf(s.charAt(0)).compareTo("#")==0){
			
				
				// With a leading '#', exactly seven characters are needed: the mark plus six
				// digits.
				if(s.length() != 7){
					

				    	Toast.makeText(getBaseContext(), "Invalid HEX Input", Toast.LENGTH_SHORT)
				    	.show();
				    	
				    
				}
				
				else{
					
					
				// For example, "#1E90FF" splits into "1E", "90" and "FF", giving 30, 144 and 255.
				int red_s = Integer.valueOf( s.substring( 1, 3 ), 16 );
								
				int green_s = Integer.valueOf( s.substring(3, 5 ), 16 );
				
				int blue_s = Integer.valueOf( s.substring( 5, 7 ), 16 );
				
				h_r_ans = (TextView) findViewById(R.id.textView4);
				h_g_ans = (TextView) findViewById(R.id.textView6);
				h_b_ans = (TextView) findViewById(R.id.textView8);
				
				h_r_ans.setText("  "+red_s);
				h_g_ans.setText("  "+green_s);
				h_b_ans.setText("  "+blue_s);
				
				H_RGB_COLOR = (TextView) findViewById(R.id.textView10);
				// Color.parseColor takes the same "#RRGGBB" text, so the sample shows exactly the
				// colour just split up.
				H_RGB_COLOR.setBackgroundColor
				(Color.parseColor(s));
				
				
				
				upar = (TextView) findViewById(R.id.textView11);
				niche = (TextView) findViewById(R.id.textView9);
				
				upar.setVisibility(View.VISIBLE);
				niche.setVisibility(View.VISIBLE);
				
				focusOnView();
				
				}
				
			}
			
			else if (s.indexOf("#")>=1){
				// A single '#' anywhere but first, as in "FF#AA00", is rejected.
				Toast.makeText(getBaseContext(), "Invalid HEX Input", Toast.LENGTH_SHORT)
				.show();
			}
			
			
			else	{
				
				
				// There is no '#' here, so the text must be exactly six characters.
				if(s.length()!=6){
					
					Toast.makeText(getBaseContext(), "Invalid HEX Input", Toast.LENGTH_SHORT)
			    	.show();
				}
				
				else{
					
				
				    // Adding the '#' lets the same substring offsets and Color.parseColor work as
				    // in the branch above.
				    s = "#"+s;
				
					int red = Integer.valueOf( s.substring( 1, 3 ), 16 );
									
					int green = Integer.valueOf( s.substring(3, 5 ), 16 );
					
					int blue = Integer.valueOf( s.substring( 5, 7 ), 16 );
					
					h_r_ans = (TextView) findViewById(R.id.textView4);
					h_g_ans = (TextView) findViewById(R.id.textView6);
					h_b_ans = (TextView) findViewById(R.id.textView8);
					
					h_r_ans.setText("  "+red);
					h_g_ans.setText("  "+green);
					h_b_ans.setText("  "+blue);
					
					H_RGB_COLOR = (TextView) findViewById(R.id.textView10);
					H_RGB_COLOR.setBackgroundColor
					(Color.parseColor(s));
					
					upar = (TextView) findViewById(R.id.textView11);
					niche = (TextView) findViewById(R.id.textView9);
					
					upar.setVisibility(View.VISIBLE);
					niche.setVisibility(View.VISIBLE);
					
					focusOnView();
				}
				
			}
			
			// if else ends*********
		}
		
		//main else ends*************
		
		}// *** try ends***
		
		catch(Exception e){
			// Non-hex digits such as "GG0000" make Integer.valueOf throw NumberFormatException,
			// which ends here. Results already on screen from an earlier conversion stay as they
			// were.
			Toast.makeText(getBaseContext(), "Oops! Something Went Wrong! :(" , Toast.LENGTH_SHORT).show();
		}
		
		
		
	
	}
	
	private final void focusOnView(){
		// Posting to a Handler made on the main thread runs the scroll only after the current
		// event has been handled there, not during it.
		new Handler().post(new Runnable() {

	    @Override
	    public void run() {
	        // Scrolls the ScrollView down to the sample view's bottom edge, as getBottom reports
	        // it.
	        sv2.scrollTo(0, H_RGB_COLOR.getBottom());
	    }
	});
	}

}
