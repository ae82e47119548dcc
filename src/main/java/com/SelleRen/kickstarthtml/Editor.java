/*
 * A text box for HTML whose contents persist in a private file, KEdit.html. The file is read into
 * the box at start and rewritten before previewing, sharing, exporting or leaving. op() switches
 * to a preview that loads that file into a WebView, and goBack() switches back. The check field
 * records which mode is showing, and back handling and the options menu read it. Snippet buttons
 * insert markup at the cursor. Colors and text size come back from two other activities and are
 * kept in static fields, so later instances of this screen start with them.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Editor extends Activity {

	/**
	 * oprl, op, webView and lb are looked up only in op() or goBack(), so they are null until one
	 * of them runs.
	 */
	private EditText e1;
	private TextView editorhead, outputhead;
	private Button b1, op, bck;
	private WebView webView;
	private LinearLayout lb;
	private RelativeLayout oprl;
	/**
	 * The file lives in the app's internal files directory; op() builds the preview URL from the
	 * same literal name, so both must change together.
	 */
	private String filename = "KEdit.html";
	/**
	 * Static, so choices outlive this activity and apply when the editor reopens in the same
	 * process; the defaults are black text on white at 15 sp.
	 */
	private static String Loadtc = "#000000";
	private static String Loadbc = "#FFFFFF";
	private static float t_size = 15.0f; 
	/**
	 * 0 while editing and 1 while the preview is shown.
	 */
	private int check = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editor);

		e1 = (EditText) findViewById(R.id.editText1);
		e1.setTextColor(Color.parseColor(Loadtc));
		e1.setBackgroundColor(Color.parseColor(Loadbc));
		e1.setTextSize(TypedValue.COMPLEX_UNIT_SP, t_size);
		b1 = (Button) findViewById(R.id.button1);

		// Rebuilds the saved text line by line with a '\n' after each line, so a file without a
		// final newline gains one. On first run the file is absent; the resulting
		// FileNotFoundException is an IOException, is caught here, and the box stays empty.
		StringBuffer stringBuffer1 = new StringBuffer();
		BufferedReader inputReader1 = null;
		try {
			inputReader1 = new BufferedReader(new InputStreamReader(openFileInput(filename)));
			String inputString1;
			while ((inputString1 = inputReader1.readLine()) != null) {
				stringBuffer1.append(inputString1 + '\n');
				e1.setText(stringBuffer1.toString());
			}
			inputReader1.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void showSoftKey() {
		try {
			// Errors are swallowed so a snippet insert still completes when the keyboard cannot be
			// shown.
			InputMethodManager imm = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
			imm.showSoftInput(e1, InputMethodManager.SHOW_IMPLICIT);
		} catch (Exception e) {
		}

	}

	public void vib() {
		try {
			// A 20 ms buzz as button feedback; any failure is ignored.
			Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(20);
		} catch (Exception e) {
		}
	}

	public boolean isSDCardWritable() {
		boolean isSDWritable = false;
		try {
			String sdcardState = Environment.getExternalStorageState();

			// Only MEDIA_MOUNTED counts as writable; a read-only mount or any other state gives
			// false.
			if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
				isSDWritable = true;}
					} catch (Exception e) {}
		return isSDWritable;
	}

	public void op(View view) {
		try {
			// Set first so that onBackPressed returns to the editor instead of closing the screen.
			check = 1;
			InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			// If nothing has focus, this call throws; the outer catch then shows the toast and the
			// preview does not open.
			inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

			e1 = (EditText) findViewById(R.id.editText1);
			oprl = (RelativeLayout) findViewById(R.id.OutputRL);
			op = (Button) findViewById(R.id.button2);
			webView = (WebView) findViewById(R.id.webView1);
			lb = (LinearLayout) findViewById(R.id.linearLayout1);
		
			String data = e1.getText().toString();

			try {
				// MODE_PRIVATE replaces any earlier contents; the bytes use the platform default
				// charset.
				FileOutputStream fos = openFileOutput(filename, MODE_PRIVATE);
				fos.write(data.getBytes());
				fos.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			StringBuffer stringBuffer = new StringBuffer();
			BufferedReader inputReader = null;
			try {
				inputReader = new BufferedReader(new InputStreamReader(openFileInput(filename)));
				String inputString;
				while ((inputString = inputReader.readLine()) != null) {
					stringBuffer.append(inputString + '\n');}
				inputReader.close();
			} catch (IOException e) {
				e.printStackTrace();}

			String path = getFilesDir().getAbsolutePath();
			String str = "file://" + path + "/KEdit.html";
			webView = (WebView) findViewById(R.id.webView1);
			webView.loadUrl(str);
			webView.requestFocus(View.FOCUS_DOWN);
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebViewClient(new WebViewClient());
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDomStorageEnabled(true);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			// Hides the button bar and editor and shows the output layout. The preview button
			// becomes INVISIBLE, so it keeps its space, unlike GONE.
			lb.setVisibility(View.GONE);
			e1.setVisibility(View.GONE);
			oprl.setVisibility(View.VISIBLE);
			op.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), "Oops! Something Went Wrong! :(",
					Toast.LENGTH_SHORT).show();
		}
	}

	public void goBack(View view) {
		try {
			// Reset so the next back press leaves the activity.
			check = 0;
			e1 = (EditText) findViewById(R.id.editText1);
			oprl = (RelativeLayout) findViewById(R.id.OutputRL);
			op = (Button) findViewById(R.id.button2);
			webView = (WebView) findViewById(R.id.webView1);
			lb = (LinearLayout) findViewById(R.id.linearLayout1);
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebViewClient(new WebViewClient());
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDomStorageEnabled(true);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			e1.setVisibility(View.VISIBLE);
			oprl.setVisibility(View.GONE);
			lb.setVisibility(View.VISIBLE);
			op.setVisibility(View.VISIBLE);

		} catch (Exception e) {
			Toast.makeText(getBaseContext(), "Oops! Something Went Wrong! :(",
					Toast.LENGTH_SHORT).show();
			// On failure, onBackPressed saves the text and, with check already 0, closes the
			// activity.
			onBackPressed();
		}

	}
	
	public void doubleQuotes(View view) {
		try {
			vib();
			e1 = (EditText) findViewById(R.id.editText1);
			// The cursor ends after the inserted text, so stepping back one lands between the
			// quotes: a cursor at 5 moves to 7, then to 6.
			e1.getText().insert(e1.getSelectionStart(), "\"\"");
			int position = e1.getSelectionStart();
			e1.setSelection(position - 1);
			showSoftKey();
		} catch (Exception e) {
		}
	}

	public void equalTo(View view) {
		try {
			vib();
			// No step back, so the cursor stays after the "=".
			e1.getText().insert(e1.getSelectionStart(), "=");
			showSoftKey();
		} catch (Exception e) {
		}
	}

	public void equalToDoubleQuotes(View view) {
		try {
			vib();
			e1 = (EditText) findViewById(R.id.editText1);
			e1.getText().insert(e1.getSelectionStart(), "=\"\"");
			int position = e1.getSelectionStart();
			// Same idea as doubleQuotes: a cursor at 5 moves to 8 after the three characters, and
			// then to 7, between the quotes.
			e1.setSelection(position - 1);
			showSoftKey();
		} catch (Exception e) {
		}
	}

	public void openb(View view) {
		try {
			vib();
			e1.getText().insert(e1.getSelectionStart(), "<>");
			int position = e1.getSelectionStart();
			e1.setSelection(position - 1);
			showSoftKey();
		} catch (Exception e) {
		}
	}

	public void closeb(View view) {
		try {
			vib();
			// A cursor at 5 moves to 8 after the insert, and then to 7, between "/" and ">".
			e1.getText().insert(e1.getSelectionStart(), "</>");
			int position = e1.getSelectionStart();
			e1.setSelection(position - 1);
			showSoftKey();
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		try {
		// Saves in both modes, so the text is reloaded next time onCreate runs.
		String data = e1.getText().toString();
		try {
			FileOutputStream fos = openFileOutput(filename, MODE_PRIVATE);
			fos.write(data.getBytes());
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// In preview, back returns to the editor instead of closing the screen.
		if (check == 1) {
			goBack(bck);
		} else {
			super.onBackPressed();
			finish();
		}
		} catch (Exception e) {
			
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is inflated only while check is 0; otherwise it stays empty.
		if (check == 0) {
			getMenuInflater().inflate(R.menu.menu_editor, menu);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Saves internally, then writes the same text to a .txt file and a .html file in a fixed
		// folder under external storage. mkdirs creates missing folders, and each FileOutputStream
		// replaces an existing file.
		case R.id.item1: {
			String datar = e1.getText().toString();
			try {
				FileOutputStream fost = openFileOutput(filename, MODE_PRIVATE);
				fost.write(datar.getBytes());
				fost.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (isSDCardWritable()) {
				String dataToSave = e1.getText().toString();
				try {
					File sdCard = Environment.getExternalStorageDirectory();
					File directory = new File(sdCard.getAbsolutePath()
							+ "/ExampleDev/Kickstart HTML/HTML Editor");
					directory.mkdirs();
					File file = new File(directory, "Kickstart.txt");
					FileOutputStream fos = new FileOutputStream(file);
					OutputStreamWriter osw = new OutputStreamWriter(fos);
					osw.write(dataToSave);
					osw.flush();
					osw.close();
					File filehtml = new File(directory, "Kickstart.html");
					FileOutputStream foshtml = new FileOutputStream(filehtml);
					OutputStreamWriter oswhtml = new OutputStreamWriter(foshtml);
					oswhtml.write(dataToSave);
					oswhtml.flush();
					oswhtml.close();
					Toast.makeText(
							getBaseContext(),
							"Saved at " + sdCard.getAbsolutePath()
									+ "/ExampleDev/Kickstart HTML"
									+ "/HTML Editor", Toast.LENGTH_LONG)
							.show();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				Toast.makeText(getBaseContext(),
						"SD Card Not Available", Toast.LENGTH_SHORT).show();
			}
			return true;
		}
		case R.id.item2: {
			// Clears only the box; the saved file keeps the old text until the next save.
			e1.setText("");
			return true;
		}
		case R.id.item3: {
			String data = e1.getText().toString();
			try {
				FileOutputStream fos = openFileOutput(filename, MODE_PRIVATE);
				fos.write(data.getBytes());
				fos.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// The shared text is the file as reread, so each line ends in '\n'. For example,
			// "<b>hi</b>" becomes "HTML :\n\n<b>hi</b>\n" followed by "\n\n" and the sign-off
			// line.
			StringBuffer stringBuffer = new StringBuffer();
			BufferedReader inputReader = null;
			try {
				inputReader = new BufferedReader(new InputStreamReader(openFileInput(filename)));
				String inputString;
				while ((inputString = inputReader.readLine()) != null) {
					stringBuffer.append(inputString + '\n');}
				inputReader.close();
			} catch (IOException e) {
				e.printStackTrace();}

			String add_ex = "HTML :\n\n" + stringBuffer.toString() + "\n\n" + "Shared via Kickstart HTML";
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, add_ex);
			startActivity(Intent.createChooser(shareIntent, "Share via"));
			return true;
		}
		case R.id.item4: {
			
			// Passes the current colors; the answer returns to onActivityResult under request code
			// 1.
			Intent intent = new Intent(Editor.this,Editor_theme.class);  
			intent.putExtra("Loadtc",Loadtc);
			intent.putExtra("Loadbc",Loadbc);
			startActivityForResult(intent, 1);
			return true;
		}
		case R.id.item5: {
			
			Intent intent = new Intent(Editor.this,Editor_text_size.class);  
			// The answer returns under request code 2 with the size in the "TS" extra.
			startActivityForResult(intent, 2);
			return true;
		}
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	   if (requestCode == 1) {
	     if (resultCode == RESULT_OK) {
	       String txt_color = data.getStringExtra("TC");
	       String bck_color = data.getStringExtra("BC");
	       // Colors apply only when both extras are non-empty; if either is empty, nothing
	       // changes. Each value must be a string Color.parseColor accepts, such as "#FF0000".
	       boolean hasTextColor = txt_color.compareTo("")!=0;
	       boolean hasBackgroundColor = bck_color.compareTo("")!=0;
	       
	       if(hasTextColor&hasBackgroundColor){	       
	    	   Loadtc = txt_color;
	    	   Loadbc = bck_color;
	    	   e1.setTextColor(Color.parseColor(txt_color));
     		   e1.setBackgroundColor(Color.parseColor(bck_color));
	       }
	     }
	   }
	   
	   if (requestCode == 2) {
		   if (resultCode == RESULT_OK) {
			   // Uses 13 when "TS" is missing; the value goes into the static field so later
			   // instances start with it.
			   float txt_size = data.getFloatExtra("TS",13);
			   
			   t_size = txt_size;
			   e1.setTextSize(TypedValue.COMPLEX_UNIT_SP, txt_size);
		   }
	   }
	}

}
