/*
 * Lets the user pick one of twelve text and background color pairs and hands the choice back to
 * the calling activity. Each change in the radio group sets picked to 1, copies the checked
 * button's pair into tc and bc, and shows a toast naming the theme. On back, the activity returns
 * RESULT_OK with extras "TC" and "BC": the chosen pair, or two empty strings if nothing was
 * picked. The caller's "Loadtc" and "Loadbc" extras are read into tctemp and bctemp.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

public class Editor_theme extends Activity {
	/**
	 * The text (tc) and background (bc) colors sent back as "TC" and "BC". They stay empty until a
	 * radio button is checked.
	 */
	private String tc="",bc="";
	/**
	 * Set to 1 by any checked change. onBackPressed uses it to choose between the stored pair and
	 * empty strings.
	 */
	private int picked=0;
	private String tctemp="",bctemp="";
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editor_theme);
		try
		{
			Intent intent=getIntent();
			tctemp=intent.getStringExtra("Loadtc");
			bctemp=intent.getStringExtra("Loadbc");
		}
		catch(Exception e)
		{
			tctemp="#000000";
			bctemp="#FFFFFF";
		}
		try
		{
			RadioGroup rg=(RadioGroup) findViewById(R.id.radioGroup1);
			rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
			{
				public void onCheckedChanged(RadioGroup rg, int checkedid)
				{
					// This is set before any button is tested, so every change event counts as a
					// pick.
					picked=1;
					RadioButton r1=(RadioButton) findViewById(R.id.radioButton1);
					RadioButton r2=(RadioButton) findViewById(R.id.radioButton2);
					RadioButton r3=(RadioButton) findViewById(R.id.radioButton3);
					RadioButton r4=(RadioButton) findViewById(R.id.radioButton4);
					RadioButton r5=(RadioButton) findViewById(R.id.radioButton5);
					RadioButton r6=(RadioButton) findViewById(R.id.radioButton6);
					RadioButton r7=(RadioButton) findViewById(R.id.radioButton7);
					RadioButton r8=(RadioButton) findViewById(R.id.radioButton8);
					RadioButton r9=(RadioButton) findViewById(R.id.radioButton9);
					RadioButton r10=(RadioButton) findViewById(R.id.radioButton10);
					RadioButton r11=(RadioButton) findViewById(R.id.radioButton11);
					RadioButton r12=(RadioButton) findViewById(R.id.radioButton12);
					
					// These are separate ifs, not else-if. A radio group checks at most one
					// button, so only one branch runs. For example, checking radioButton9 gives tc
					// "#FFFFFF" and bc "#293133".
					if(r1.isChecked())
					{
						tc="#000000";
						bc="#FFFFFF";
						Toast.makeText(getBaseContext(), "Theme 1 Selected",Toast.LENGTH_SHORT).show();
					}
					if(r2.isChecked())
					{
						tc="#000000";
						bc="#F0F0F0";
						Toast.makeText(getBaseContext(), "Theme 2 Selected",Toast.LENGTH_SHORT).show();
					}
					if(r3.isChecked())
					{
						tc="#000000";
						bc="#D0D0D0";
						Toast.makeText(getBaseContext(), "Theme 3 Selected",Toast.LENGTH_SHORT).show();
					}
					if(r4.isChecked())
					{
						tc="#000000";
						bc="#A0A0A0";
						Toast.makeText(getBaseContext(), "Theme 4 Selected",Toast.LENGTH_SHORT).show();
					}
					if(r5.isChecked())
					{
						tc="#000000";
						bc="#505050";
						Toast.makeText(getBaseContext(), "Theme 5 Selected",Toast.LENGTH_SHORT).show();
					}
					if(r6.isChecked())
					{
						tc="#EEEEEE";
						bc="#101010";
						Toast.makeText(getBaseContext(), "Theme 6 Selected",Toast.LENGTH_SHORT).show();
					}
					if(r7.isChecked())
					{
						tc="#FFFFFF";
						bc="#000000";
						Toast.makeText(getBaseContext(), "Theme 7 Selected",Toast.LENGTH_SHORT).show();
					}
					if(r8.isChecked())
					{
						tc="#FFFFFF";
						bc="#1E1E1E";
						Toast.makeText(getBaseContext(), "Theme 8 Selected",Toast.LENGTH_SHORT).show();
					}
					if(r9.isChecked())
					{
						tc="#FFFFFF";
						bc="#293133";
						Toast.makeText(getBaseContext(), "Theme 9 Selected",Toast.LENGTH_SHORT).show();
					}
					if(r10.isChecked())
					{
						tc="#FFFFFF";
						bc="#002B35";
						Toast.makeText(getBaseContext(), "Theme 10 Selected",Toast.LENGTH_SHORT).show();
					}
					if(r11.isChecked())
					{
						tc="#FFFFFF";
						bc="#101021";
						Toast.makeText(getBaseContext(), "Theme 11 Selected",Toast.LENGTH_SHORT).show();
					}
					if(r12.isChecked())
					{
						tc="#000000";
						bc="#FDF6E4";
						Toast.makeText(getBaseContext(), "Theme 12 Selected",Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
		catch(Exception e)
		{
			// If the listener cannot be attached, the activity closes at once and returns empty
			// colors.
			picked=0;
			onBackPressed();
		}
	}
	public void onBackPressed()
	{
		try
		{
			// Both branches return RESULT_OK. The caller detects "no choice" from empty TC and BC,
			// not from the result code.
			if(picked==1)
			{
				Intent intent = new Intent();
				intent.putExtra("TC", tc);
				intent.putExtra("BC", bc);
				setResult(RESULT_OK, intent); 
				// setResult has to run before super.onBackPressed, which finishes the activity and
				// delivers the result set at that point.
				super.onBackPressed();
			}
			else
			{
				Intent intent = new Intent();
				intent.putExtra("TC", "");
				intent.putExtra("BC", "");
				setResult(RESULT_OK, intent); 
				super.onBackPressed();
			}
		}
		catch(Exception e)
		{
			// If building the result throws, the activity still closes. The caller gets whatever
			// result was set before the exception.
			super.onBackPressed();
		}
	}
}
