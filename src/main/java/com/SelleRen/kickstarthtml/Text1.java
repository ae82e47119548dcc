/*
 * Chapter menu for the text lessons: each of six click handlers opens Text1_Display with a
 * "chtext" extra whose leading digit, 0 to 5, selects the page shown.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Text1 extends Activity {		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text1);
		
	}
	/**
	 * The View parameter gives these methods the signature that layout onClick attributes require;
	 * Text1_Display reads only the extra's leading digit.
	 */
	public void biu(View v) 
	{
		Intent intent=new Intent(getBaseContext(),Text1_Display.class);
		intent.putExtra("chtext", "0chtext");
		startActivity(intent);
	}
	
	public void sss(View v) 
	{
		Intent intent=new Intent(getBaseContext(),Text1_Display.class);
		intent.putExtra("chtext", "1chtext");
		startActivity(intent);
	}

	public void bs(View v) 
	{
		Intent intent=new Intent(getBaseContext(),Text1_Display.class);
		intent.putExtra("chtext", "2chtext");
		startActivity(intent);
	}
	
	public void pc(View v) 
	{
		Intent intent=new Intent(getBaseContext(),Text1_Display.class);
		intent.putExtra("chtext", "3chtext");
		startActivity(intent);
	}

	public void di(View v) 
	{
		Intent intent=new Intent(getBaseContext(),Text1_Display.class);
		intent.putExtra("chtext", "4chtext");
		startActivity(intent);
	}
	
	public void sttw(View v) 
	{
		Intent intent=new Intent(getBaseContext(),Text1_Display.class);
		intent.putExtra("chtext", "5chtext");
		startActivity(intent);
		
	}
	
}
