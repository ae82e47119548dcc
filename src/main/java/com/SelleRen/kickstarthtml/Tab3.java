/*
 * Runs a color picker screen. A button opens an AmbilWarna dialog. Confirming a color writes its
 * #RRGGBB code into a label, paints a sample view with it, colors a sample text, and picks a black
 * or white backing for that text based on the code's value. Each chosen code is copied to the
 * clipboard, and a long press on the label copies it again. The options menu starts other screens
 * or offers a share chooser with a fixed recommendation text.
 */
package com.SelleRen.kickstarthtml;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Tab3 extends Activity {
	String link="https://play.google.com/store/apps/details?id=com.example.kickstarthtml";
	/**
	 * This is built once, when the object is created, from link, so later changes to link do not
	 * reach the shared text.
	 */
	private String shareapp="Hey there!\nI recommend this FREE App to you! :) \n \nApp Name : Kickstart HTML\nLink\t\t\t: "+link;
	private Button mShow; 
	private TextView Bgc,Display_Color,Text_Color;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab3);
		// The button only opens the picker; every view update happens later, in the picker's onOk
		// callback.
		mShow = (Button) findViewById(R.id.Button2); 
		View.OnClickListener clickListener = new View.OnClickListener() { 
			public void onClick(View v) { 
				colorpicker(); 
			}       
		};
		mShow.setOnClickListener(clickListener);
		Display_Color=(TextView)findViewById(R.id.textView5);
		
        // Long press copies the displayed color code to the clipboard
        Display_Color.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            @SuppressLint("NewApi") 
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public boolean onLongClick(View v) {
                // Honeycomb and later use android.content.ClipboardManager with a ClipData; older
                // releases only have the text-only android.text.ClipboardManager, so the same
                // service is cast differently in each branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", Display_Color.getText().toString().toUpperCase());
                    clipboard.setPrimaryClip(clip);
                } else {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(Display_Color.getText().toString().toUpperCase());
                }
                Toast.makeText(   
                        getBaseContext(), 
                        "Color Copied To ClipBoard", 
                        Toast.LENGTH_LONG).show();
                return false;
            }
        });
	} 
	
	public void colorpicker() {
		// The try covers only building and showing the dialog; onOk runs later, when the user
		// confirms, outside this block.
		try {
			// An ARGB constant for opaque blue, which is where the picker starts every time it
			// opens.
			int initialColor = 0xff0000ff; 
	          
	        AmbilWarnaDialog.OnAmbilWarnaListener listener = new AmbilWarnaDialog.OnAmbilWarnaListener() { 
	            @Override 
	            @SuppressLint("NewApi")
	            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	            public void onOk(AmbilWarnaDialog dialog, int color) { 
	            	Bgc = (TextView)findViewById(R.id.textView6);	
	            	
					Display_Color = (TextView)findViewById(R.id.textView5);
					Text_Color = (TextView)findViewById(R.id.textView4);
					
	            	// Drop the "0x" prefix and the alpha byte, keeping RRGGBB
	            	String dc = String.format("0x%08x", color);
	            	// %08x prints the int as eight unsigned hex digits even when alpha makes it
	            	// negative, e.g. 0xff336699 gives "0xff336699", and substring(4) leaves
	            	// "336699".
	            	dc = dc.substring(4).toUpperCase();
	            	
	            	// The threshold D0D0D0 is compared with the whole packed RGB value, so red
	            	// weighs most: E0E0E0 and pure red FF0000 both reach it and get a black
	            	// backing, while 00FFFF stays below it and gets white.
	            	int x=Integer.parseInt("D0D0D0",16);
					// dc always has six hex digits, so y lies in 0..16777215 and the upper bound
					// in the test below always holds.
					int y=Integer.parseInt(dc,16);
					
					// Light colors get a black background so the sample text stays readable
					if (y<=16777215 & y>=x)
					{
						Text_Color.setBackgroundColor(Color.BLACK);
					}
					else{
						Text_Color.setBackgroundColor(Color.WHITE);
					}
					
					
	            	// The same #RRGGBB string drives the label, the sample background and the
	            	// sample text color; Color.parseColor reads six digits as fully opaque.
	            	Display_Color.setText("#"+dc);
					Bgc.setBackgroundColor(Color.parseColor("#"+dc));
					Text_Color.setTextColor(Color.parseColor("#"+dc));

					// The new code is copied automatically, with the same clipboard split by
					// release as in the long-press handler.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
	                    ClipData clip = ClipData.newPlainText("label", ("#"+dc).toUpperCase());
	                    clipboard.setPrimaryClip(clip);
	                } else {
	                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
	                    clipboard.setText(("#"+dc).toUpperCase());
	                }
	                Toast.makeText(   
	                        getBaseContext(), 
	                        "Color Copied To ClipBoard", 
	                        Toast.LENGTH_SHORT).show();
	            }         
	            // Cancelling leaves the views and the clipboard as they were.
	            @Override 
	            public void onCancel(AmbilWarnaDialog dialog) { 
	                // cancel was selected by the user 
	            }         
	        }; 
	        
	        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, listener);          
	        dialog.show();
		}
		catch(Exception e){
			Toast.makeText(getBaseContext(), "Oops! Something Went Wrong! :(", Toast.LENGTH_SHORT).show();
			return;
			
		}
	}
 	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_tab3, menu);
		return true;
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId())
        {
        // Each item starts its screen and returns true to mark the selection handled.
        case R.id.item1:
            Intent intent1 = new Intent(this, Editor.class);
            startActivity(intent1);             
            return true;
           
        case R.id.item2:
            Intent intent2=new Intent(this, RGB_HEX.class);
            startActivity(intent2);
            return true;
           
        case R.id.item3:
            Intent intent3=new Intent(this, HEX_RGB.class);
            startActivity(intent3);
            return true;
            
        case R.id.item4:
        	// Sends shareapp as plain text through a chooser, so the user picks the receiving app.
        	Intent shareintent = new Intent();
			  shareintent.setAction(Intent.ACTION_SEND);
			  shareintent.setType("text/plain");
			  shareintent.putExtra(Intent.EXTRA_TEXT, shareapp);
			  startActivity(Intent.createChooser(shareintent, "Share Link via"));
            return true;
        
        case R.id.item5:
            Intent intent5=new Intent(this, AboutUs.class);
            startActivity(intent5);
            return true;
            
        case R.id.item6:
            Intent intent6=new Intent(this, Feedback.class);
            startActivity(intent6);
            return true;
           
        default:
            // Unknown items fall back to the default Activity handling.
            return super.onOptionsItemSelected(item);
        }
    }
	
}
