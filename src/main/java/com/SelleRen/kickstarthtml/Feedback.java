/*
 * Collects a name and feedback text and sends them through an email chooser. It can also append a
 * summary of the device built from Build fields and system properties. onCreate reads the device
 * fields and builds dinfo, then wires the send button and the textView5 tap. onoffClick rebuilds
 * dinfo and shows it when the toggle reads "ON". The string fields are shared by onCreate, both
 * click listeners and onoffClick.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

public class Feedback extends Activity {
	private ToggleButton tb1;
	private EditText efeedback,ename;
	private Button b1;
	private TextView tv5;
	private String feedback,manufacturer,brand,product,model,device,display,hardware,id,type,user,OS_Version,API,Version;
	private String dinfo,username,shuntzmailid;
	/**
	 * Every string starts as "", so a summary built from fields that were never filled shows empty
	 * text instead of "null".
	 */
	public Feedback() {
		this.feedback="";
		this.manufacturer="";
		this.brand="";
		this.product="";
		this.model="";
		this.device="";
		this.display="";
		this.hardware="";
		this.id="";
		this.type="";
		this.user="";
		this.OS_Version="";
		this.API="";
		this.Version="";
		this.dinfo="";
		this.username="";
		this.shuntzmailid="";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		tb1=(ToggleButton)findViewById(R.id.toggleButton1);
		efeedback=(EditText)findViewById(R.id.editText1);
		ename=(EditText)findViewById(R.id.editText2);
		b1=(Button)findViewById(R.id.button1);
		try
		{
			manufacturer=Build.MANUFACTURER;
			brand=Build.BRAND;
			product=Build.PRODUCT;
			model=Build.MODEL;
			device=Build.DEVICE;
			display=Build.DISPLAY;
			hardware=Build.HARDWARE;
			id=Build.ID;
			type=Build.TYPE;
			user=Build.USER;
			OS_Version=System.getProperty("os.version");
			API=Build.VERSION.SDK;
			Version=System.getProperty("java.vm.specification.version");
		}
		catch(Exception e)
		{
			dinfo="Mobile: No Information Feteched";
		}
		// Each entry has the form "Label: value\n", for example "Model: " followed by Build.MODEL
		// and a newline. A field that was not read keeps its "".
		dinfo="Manufacturer: "+manufacturer+"\nBrand: "+brand+"\nProduct: "+product+"\nModel: "+model+"\nDevice: "+device+"\nDisplay: "+display+"\nHardware: "+hardware+"\nVersion: "+Version+"\nID: "+id+"\nType: "+type+"\nUser: "+user+"\nOS Version: "+OS_Version+"\nAPI Level: "+API+"\n";
		shuntzmailid="feedback@mail.example";
		try
		{
			// This reads the boxes at creation time. The send handler reads them again on each
			// click.
			feedback=efeedback.getText().toString();
			username=ename.getText().toString();
		}
		catch(Exception e)
		{
			feedback="";
			username="";
		}
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				try
				{
					// The views are looked up again and read at click time, so the text typed last
					// is the text sent.
					ename=(EditText)findViewById(R.id.editText2);
					tb1=(ToggleButton)findViewById(R.id.toggleButton1);
					efeedback=(EditText)findViewById(R.id.editText1);
					username=ename.getText().toString();
					feedback=efeedback.getText().toString();
					// For example, name "x" and text "Hi" give "Name :x\n\nFeedback :\nHi".
					feedback="Name :"+username+"\n\nFeedback :\n"+feedback;
					// An empty name sends nothing. It only prompts for the name.
					if(username.compareTo("")==0)
					{
						ename.setHint("Enter Name");
						ename.requestFocus();
						InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(ename, InputMethodManager.SHOW_IMPLICIT);
					}
					else
					{
						// The device summary is appended only when the toggle's shown text is
						// exactly "ON". The comparison is case-sensitive.
						if(tb1.getText().toString().compareTo("ON")==0)
							feedback=feedback+"\n\n"+"Device Information\n\n"+dinfo;
						try
						{
							// The type "message/rfc822" limits the chooser to apps that handle
							// email. If starting the chooser throws, a toast is shown instead.
							Intent email = new Intent(Intent.ACTION_SEND);
							email.putExtra(Intent.EXTRA_EMAIL, new String[] {shuntzmailid});
							email.putExtra(Intent.EXTRA_SUBJECT, "Feedback from "+username);
							email.putExtra(Intent.EXTRA_TEXT, feedback+"\n\nvia Kickstart HTML");  
							email.setType("message/rfc822");   
							startActivity(Intent.createChooser(email, "Choose an Email client :"));   
						}
						catch (Exception e)
						{
							Toast.makeText(Feedback.this.getBaseContext(), "No Email Client Installed", Toast.LENGTH_SHORT).show();
						}
					}
				}
				catch(Exception e)
				{
					// This catches any other failure in the click, such as a view lookup returning
					// null.
					Toast.makeText(Feedback.this.getBaseContext(), "Oops! Something Went Wrong :(", Toast.LENGTH_SHORT).show();
				}
			}
		});
		tv5=(TextView)findViewById(R.id.textView5);
		tv5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Shows dinfo as last built, either in onCreate or in the latest onoffClick.
				Toast.makeText(Feedback.this.getBaseContext(), "DEVICE INFORMATION\n\n"+dinfo, Toast.LENGTH_SHORT).show();
			}
		});
	}
	/**
	 * Rebuilds dinfo from the stored fields on every call. It then shows the summary only if the
	 * toggle now reads "ON", so switching the toggle off shows nothing.
	 */
	public void onoffClick(View v)
	{
		tb1=(ToggleButton)findViewById(R.id.toggleButton1);
		dinfo="Manufacturer: "+manufacturer+"\nBrand: "+brand+"\nProduct: "+product+"\nModel: "+model+"\nDevice: "+device+"\nDisplay: "+display+"\nHardware: "+hardware+"\nVersion: "+Version+"\nID: "+id+"\nType: "+type+"\nUser: "+user+"\nOS Version: "+OS_Version+"\nAPI Level: "+API+"\n";
		if(tb1.getText().toString().compareTo("ON")==0)
		{
			Toast.makeText(this.getBaseContext(), "DEVICE INFORMATION\n\n"+dinfo, Toast.LENGTH_SHORT).show();
		}
	}
}
