/*
 * Shows a group of radio buttons and opens Form_Display on the matching page as soon as one is
 * chosen. The listener on the group looks up all nineteen buttons each time the selection changes,
 * and each button found checked starts a Form_Display with its page index as the "chforms" string
 * extra. The indexes run from "0" to "18" in the order the buttons are tested and must stay within
 * the range Form_Display's switch handles.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Forms extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forms);
		
		// The buttons checked by the listener are looked up by ID from the whole layout, not taken
		// from this group.
		RadioGroup rg = (RadioGroup) findViewById(R.id.formobjects);
		
		// RadioGroup calls this only when the checked button changes, so tapping the button that
		// is already checked does not open the page again.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// All nineteen buttons are looked up again on every change; the checkedId argument
				// is not used to choose the page.
				RadioButton radioButton00 = (RadioButton)findViewById(R.id.radioButton00);
				RadioButton radioButton01 = (RadioButton)findViewById(R.id.radioButton01);
				RadioButton radioButton02 = (RadioButton)findViewById(R.id.radioButton02);
				RadioButton radioButton1 = (RadioButton)findViewById(R.id.radioButton1);
				RadioButton radioButton2 = (RadioButton)findViewById(R.id.radioButton2);
				RadioButton radioButton3 = (RadioButton)findViewById(R.id.radioButton3);
				RadioButton radioButton4 = (RadioButton)findViewById(R.id.radioButton4);
				RadioButton radioButton5 = (RadioButton)findViewById(R.id.radioButton5);
				RadioButton radioButton6 = (RadioButton)findViewById(R.id.radioButton6);
				RadioButton radioButton7 = (RadioButton)findViewById(R.id.radioButton7);
				RadioButton radioButton8 = (RadioButton)findViewById(R.id.radioButton8);
				RadioButton radioButton9 = (RadioButton)findViewById(R.id.radioButton9);
				RadioButton radioButton10 = (RadioButton)findViewById(R.id.radioButton10);
				RadioButton radioButton11 = (RadioButton)findViewById(R.id.radioButton11);
				RadioButton radioButton12 = (RadioButton)findViewById(R.id.radioButton12);
				RadioButton radioButton13 = (RadioButton)findViewById(R.id.radioButton13);
				RadioButton radioButton14 = (RadioButton)findViewById(R.id.radioButton14);
				RadioButton radioButton15 = (RadioButton)findViewById(R.id.radioButton15);
				RadioButton radioButton16 = (RadioButton)findViewById(R.id.radioButton16);
					// The extra follows test order: radioButton00, 01 and 02 send "0", "1" and
					// "2", and from radioButton1 on the value is the button's number plus two, so
					// radioButton8 sends "10".
					if(radioButton00.isChecked())
					{
						// Explicit intent to Form_Display; the index goes as a string because
						// Form_Display reads it with getStringExtra and converts it with
						// Integer.parseInt.
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "0");
			   	  		startActivity(j);  
					}
					
					if(radioButton01.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "1");
			   	  		startActivity(j);  
					}
					
					if(radioButton02.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "2");
			   	  		startActivity(j);  
					}

					if(radioButton1.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "3");
			   	  		startActivity(j);  
					}
					
					if(radioButton2.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "4");
			   	  		startActivity(j);  
					}
			
					if(radioButton3.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "5");
			   	  		startActivity(j);  
					}
					
					if(radioButton4.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "6");
			   	  		startActivity(j);
					}
					
					if(radioButton5.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "7");
			   	  		startActivity(j);  
					}
					
					if(radioButton6.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "8");
			   	  		startActivity(j);  
					}
					
					if(radioButton7.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "9");
			   	  		startActivity(j);  
					}
					
					
					if(radioButton8.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "10");
			   	  		startActivity(j);  
					}
					
					if(radioButton9.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "11");
			   	  		startActivity(j);  
					}
					
					if(radioButton10.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "12");
			   	  		startActivity(j);  
					}
					
					if(radioButton11.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "13");
			   	  		startActivity(j);  
					}
					
					if(radioButton12.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "14");
			   	  		startActivity(j);  
					}

					if(radioButton13.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "15");
			   	  		startActivity(j);  
					}	
					
					if(radioButton14.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "16");
			   	  		startActivity(j);  
					}
					
					if(radioButton15.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "17");
			   	  		startActivity(j);  
					}
					
					// "18" is the highest index Form_Display's switch maps to a page; a larger
					// value would leave it on its first page.
					if(radioButton16.isChecked())
					{
						Intent j=new Intent(getBaseContext(),Form_Display.class);
						j.putExtra("chforms", "18");
			   	  		startActivity(j);  
					}					
					

			}

		});//end of rg		
		
		
	}//end of oncreate

}//end of class
