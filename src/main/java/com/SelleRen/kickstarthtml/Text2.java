/*
 * Menu of five lessons: each handler starts Text2_Display with a "chtext" extra from "0chtext1" to
 * "4chtext1", whose leading digit numbers the chosen item.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Text2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text2);
	}
	/**
	 * These take a View so that layout onClick attributes can bind them; only the extra value
	 * differs between handlers.
	 */
	public void g0(View v) 
	{
		Intent intent=new Intent(getBaseContext(),Text2_Display.class);
		intent.putExtra("chtext", "0chtext1");
		startActivity(intent);
	}
	
	public void g1(View v) 
	{
		Intent intent=new Intent(getBaseContext(),Text2_Display.class);
		intent.putExtra("chtext", "1chtext1");
		startActivity(intent);
	}

	public void g2(View v) 
	{
		Intent intent=new Intent(getBaseContext(),Text2_Display.class);
		intent.putExtra("chtext", "2chtext1");
		startActivity(intent);
	}
	
	public void g3(View v) 
	{
		Intent intent=new Intent(getBaseContext(),Text2_Display.class);
		intent.putExtra("chtext", "3chtext1");
		startActivity(intent);
	}

	public void g4(View v) 
	{
		Intent intent=new Intent(getBaseContext(),Text2_Display.class);
		intent.putExtra("chtext", "4chtext1");
		startActivity(intent);
	}
	
	
}
