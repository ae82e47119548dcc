/*
 * Shows a searchable list of HTML tag names and opens a lesson screen for whichever tag is tapped.
 * onCreate fills the list from a fixed string array through an ArrayAdapter. Each keystroke in the
 * search box runs that adapter's filter, so the list narrows as the user types. A tap reads the
 * tapped row's text and switches on it to choose the target activity, usually with a string extra
 * that tells the target which section to show. The search box starts hidden and is revealed by
 * showET, and the options menu leads to the editor, a share sheet, feedback and the about screen.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

public class Tab2 extends Activity {
	/**
	 * List of tag names; its click listener reads rows through getItemAtPosition, so it sees the
	 * filtered contents, not the raw array.
	 */
	private ListView lv;
	/**
	 * Same view as inputSearch, because both are looked up by R.id.inputSearch; this reference is
	 * used only to toggle visibility and focus.
	 */
	private EditText et;
	ArrayAdapter<String> adapter;
	ArrayList<HashMap<String, String>> tagsList;
	/**
	 * Only read once, when shareapp is built at construction, so changing link later does not
	 * change the shared text.
	 */
	String link = "https://play.google.com/store/apps/details?id=com.SelleRen.kickstarthtml";
	/**
	 * Body of the ACTION_SEND intent from the share menu item; the tab characters line up the
	 * "Link" label with "App Name" in plain-text viewers.
	 */
	private String shareapp = "Hey there!\nI recommend this FREE App to you! :) \n \nApp Name : Kickstart HTML\nLink\t\t\t: "+link;
	
	/**
	 * Text source for the list filter; the TextWatcher added in onCreate is attached to this
	 * reference.
	 */
	private EditText inputSearch;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any findViewById call, otherwise those lookups find no views and return
		// null.
		setContentView(R.layout.activity_tab2);

		et = (EditText) findViewById(R.id.inputSearch);
		// The box stays hidden, taking up its layout space, until showET makes it visible.
		et.setVisibility(View.INVISIBLE);
		
		// Display order is array order. Each string must equal a case label in the click switch
		// character for character, since the tap handler matches on the row text; an entry whose
		// text matches no case does nothing when tapped.
		String tags[] = { "<!--...-->", "<!DOCTYPE>", "<a>", "<abbr>",
				"<acronym>", "<address>", "<audio>", "<b>", "<bdo>", "<big>",
				"<blockquote>", "<body>", "<br>", "<button>", "<caption>",
				"<center>", "<cite>", "<code>", "<datalist>", "<dd>", "<del>",
				"<dfn>", "<dl>", "<dt>", "<em>", "<fieldset>", "<font>",
				"<form>", "<h1> to <h6>", "<head>", "<hr>", "<html>", "<i>",
				"<iframe>", "<img>", "<input>", "<ins>", "<kbd>", "<keygen>",
				"<label>", "<legend>", "<li>", "<mark>", "<marquee>",
				"<meter>", "<ol>", "<optgroup>", "<option>", "<output>",
				"<p>", "<pre>", "<progress>", "<q>", "<s>", "<samp>",
				"<select>", "<small>", "<source>", "<strike>", "<strong>",
				"<sub>", "<sup>", "<table>", "<tbody>", "<td>", "<textarea>",
				"<tfoot>", "<th>", "<thead>", "<time>", "<title>", "<tr>",
				"<tt>", "<u>", "<ul>", "<var>", "<video>", "<wbr>" };

		lv = (ListView) findViewById(R.id.listView1);
		inputSearch = (EditText) findViewById(R.id.inputSearch);

		// Each string is shown through its toString in the TextView with id textView1 inside
		// tagslist_item. The adapter's default filter lowercases both sides and keeps an item if
		// its text, or any space-separated word in it, starts with the typed prefix. For example,
		// typing "to" keeps "<h1> to <h6>" through its second word, while typing "t" alone matches
		// neither "<table>" nor "<td>", because those start with "<".
		adapter = new ArrayAdapter<String>(this,
				R.layout.tagslist_item, R.id.textView1, tags);
		// From here on the ListView shows whatever the adapter's current (possibly filtered)
		// contents are.
		lv.setAdapter(adapter);

		inputSearch.addTextChangedListener(new TextWatcher() {
			
			// Fires on every edit, including deletions. The filtering runs asynchronously and then
			// updates the list.
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// An empty sequence makes the filter restore the full original list, so clearing
				// the box brings every tag back.
				adapter.getFilter().filter(cs);
			}
			
			// Left empty because filtering only needs the final text, which onTextChanged already
			// receives.
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			// Left empty for the same reason; filtering is driven only by onTextChanged.
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		// Each tag opens the lesson screen that covers it
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// The position argument indexes the adapter's filtered view, so it cannot be used as
			// an index into tags once the user has searched.
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int item,
					long id) {

				// Reading the row's text through the list keeps the match correct after filtering.
				// For example, after typing "<ta", position 0 is "<table>", not "<!--...-->".
				String item1 = lv.getItemAtPosition(item).toString();
				// The string switch compares with equals, so case labels must match the array text
				// exactly. There is no default branch, so text that matches no label starts
				// nothing.
				switch (item1) {
				case "<a>":
					// <a> opens Text6 with no extra, so that screen gets no section selector from
					// here.
					Intent i1 = new Intent(getBaseContext(), Text6.class);
					startActivity(i1);
					break;

				case "<html>":
	                // The BasicTags screen reads its section from the "chbasic" key. <html>,
	                // <head>, <title>, <body> and <!DOCTYPE> all send the same value, so they land
	                // on the same section.
	                Intent iX0 = new Intent(getBaseContext(), BasicTags.class);
	                iX0.putExtra("chbasic", "0chbasic");
	                startActivity(iX0);
	                break;

				case "<head>":
					  Intent iX1 = new Intent(getBaseContext(), BasicTags.class);
		                iX1.putExtra("chbasic", "0chbasic");
		                startActivity(iX1);
		                break;
					
				case "<title>":
					  Intent iX2 = new Intent(getBaseContext(), BasicTags.class);
		                iX2.putExtra("chbasic", "0chbasic");
		                startActivity(iX2);
		                break;
					
				case "<body>":
	                Intent iX3 = new Intent(getBaseContext(), BasicTags.class);
	                iX3.putExtra("chbasic", "0chbasic");
	                startActivity(iX3);
	                break;
					
					
					
				case "<!--...-->":
	                Intent iXA = new Intent(getBaseContext(), BasicTags.class);
	                // Only the comment entry uses this value among the BasicTags cases, so it is
	                // the one tag sent to that section.
	                iXA.putExtra("chbasic", "5chbasic");
	                startActivity(iXA);
	                break;

				case "<!DOCTYPE>":
	                Intent iXB = new Intent(getBaseContext(), BasicTags.class);
	                iXB.putExtra("chbasic", "0chbasic");
	                startActivity(iXB);
	                break;

				case "<abbr>":
					// Text2_Display and Text1_Display both read the "chtext" key. The values sent
					// to Text2_Display end in "1" and the ones sent to Text1_Display do not, so a
					// value must be paired with the right target class.
					Intent i3 = new Intent(getBaseContext(), Text2_Display.class);
	                i3.putExtra("chtext", "1chtext1");
	                startActivity(i3);
	                break;

				case "<acronym>":
					  Intent iX4 = new Intent(getBaseContext(), Text2_Display.class);
		                iX4.putExtra("chtext", "1chtext1");
		                startActivity(iX4);
		                break;

				case "<address>":
					Intent iXC = new Intent(getBaseContext(), Text2_Display.class);
	                iXC.putExtra("chtext", "4chtext1");
	                startActivity(iXC);
	                break;

				case "<audio>":
					// Media reads the "chmedia" key; <audio>, <video> and <source> share one
					// value, while <img> sends a different one.
					Intent i4 = new Intent(getBaseContext(), Media.class);
	                i4.putExtra("chmedia", "2chmedia");
	                startActivity(i4);
	                break;

				case "<video>":
					  Intent iX5 = new Intent(getBaseContext(), Media.class);
		                iX5.putExtra("chmedia", "2chmedia");
		                startActivity(iX5);
		                break;

				case "<source>":
					  Intent iX6 = new Intent(getBaseContext(), Media.class);
		                iX6.putExtra("chmedia", "2chmedia");
		                startActivity(iX6);
		                break;

				case "<b>":
					// <b>, <i> and <u> send the same value to Text1_Display and so open one shared
					// section.
					Intent iXD = new Intent(getBaseContext(), Text1_Display.class);
	                iXD.putExtra("chtext", "0chtext");
	                startActivity(iXD);
	                break;

				case "<bdo>":
					Intent iXE = new Intent(getBaseContext(), Text2_Display.class);
	                iXE.putExtra("chtext", "4chtext1");
	                startActivity(iXE);
	                break;

				case "<i>":
					Intent iXF = new Intent(getBaseContext(), Text1_Display.class);
	                iXF.putExtra("chtext", "0chtext");
	                startActivity(iXF);
	                break;

				case "<br>":
					Intent iXG = new Intent(getBaseContext(), BasicTags.class);
	                iXG.putExtra("chbasic", "3chbasic");
	                startActivity(iXG);
	                break;

				case "<center>":
					Intent iXH = new Intent(getBaseContext(), Text1_Display.class);
	                iXH.putExtra("chtext", "3chtext");
	                startActivity(iXH);
	                break;

				case "<em>":
					Intent iXI = new Intent(getBaseContext(), Text2_Display.class);
	                iXI.putExtra("chtext", "0chtext1");
	                startActivity(iXI);
	                break;

				case "<font>":
					// Text3 is started with no extra, as are Text4, Text5 and Frames further down;
					// those screens get no section selector from this list.
					Intent iXJ = new Intent(getBaseContext(), Text3.class);
	                startActivity(iXJ);
	                break;

				case "<h1> to <h6>":
					// The combined label "<h1> to <h6>" is a single list row, so this case must
					// keep the spaces exactly as they appear in the tags array.
					Intent iXK = new Intent(getBaseContext(), BasicTags.class);
	                iXK.putExtra("chbasic", "1chbasic");
	                startActivity(iXK);
	                break;

				case "<hr>":
					Intent iXL = new Intent(getBaseContext(), BasicTags.class);
	                iXL.putExtra("chbasic", "4chbasic");
	                startActivity(iXL);
	                break;

				case "<p>":
					Intent iXN = new Intent(getBaseContext(), BasicTags.class);
	                iXN.putExtra("chbasic", "2chbasic");
	                startActivity(iXN);
	                break;

				case "<pre>":
					Intent i9 = new Intent(getBaseContext(), Text1_Display.class);
	                i9.putExtra("chtext", "3chtext");
	                startActivity(i9);
	                break;

				case "<small>":
					Intent iXO = new Intent(getBaseContext(), Text1_Display.class);
	                iXO.putExtra("chtext", "2chtext");
	                startActivity(iXO);
	                break;

				case "<strong>":
					Intent iXP = new Intent(getBaseContext(), Text2_Display.class);
	                iXP.putExtra("chtext", "0chtext1");
	                startActivity(iXP);
	                break;

				case "<sub>":
					Intent iXQ = new Intent(getBaseContext(), Text1_Display.class);
	                iXQ.putExtra("chtext", "1chtext");
	                startActivity(iXQ);
	                break;

				case "<sup>":
					Intent iXR = new Intent(getBaseContext(), Text1_Display.class);
	                iXR.putExtra("chtext", "1chtext");
	                startActivity(iXR);
	                break;

				case "<tt>":
					Intent iXS = new Intent(getBaseContext(), Text1_Display.class);
	                iXS.putExtra("chtext", "5chtext");
	                startActivity(iXS);
	                break;

				case "<s>":
					// <s>, <tt>, <time> and <wbr> all send the same Text1_Display value, so
					// changing it here moves only <s>.
					Intent iXS1 = new Intent(getBaseContext(), Text1_Display.class);
	                iXS1.putExtra("chtext", "5chtext");
	                startActivity(iXS1);
	                break;

				case "<u>":
					Intent iXT = new Intent(getBaseContext(), Text1_Display.class);
	                iXT.putExtra("chtext", "0chtext");
	                startActivity(iXT);
	                break;

				case "<big>":
					Intent iXU = new Intent(getBaseContext(), Text1_Display.class);
	                iXU.putExtra("chtext", "2chtext");
	                startActivity(iXU);
	                break;

				case "<blockquote>":
					Intent iXV = new Intent(getBaseContext(), Text2_Display.class);
	                iXV.putExtra("chtext", "2chtext1");
	                startActivity(iXV);
	                break;

				case "<q>":
					Intent iXW = new Intent(getBaseContext(), Text2_Display.class);
	                iXW.putExtra("chtext", "2chtext1");
	                startActivity(iXW);
	                break;

				case "<samp>":
					Intent iXZ = new Intent(getBaseContext(), Text2_Display.class);
	                iXZ.putExtra("chtext", "3chtext1");
	                startActivity(iXZ);
	                break;

				case "<strike>":
					Intent iXG1 = new Intent(getBaseContext(), Text1_Display.class);
	                iXG1.putExtra("chtext", "1chtext");
	                startActivity(iXG1);
	                break;

				case "<del>":
					Intent iXH1 = new Intent(getBaseContext(), Text1_Display.class);
	                iXH1.putExtra("chtext", "4chtext");
	                startActivity(iXH1);
	                break;

				case "<ins>":
					Intent iXJ1 = new Intent(getBaseContext(), Text1_Display.class);
	                iXJ1.putExtra("chtext", "4chtext");
	                startActivity(iXJ1);
	                break;
	                
				case "<cite>":
					Intent iXK2 = new Intent(getBaseContext(), Text2_Display.class);
	                iXK2.putExtra("chtext", "2chtext1");
	                startActivity(iXK2);
	                break;

				case "<dfn>":
					Intent iXL2 = new Intent(getBaseContext(), Text2_Display.class);
	                iXL2.putExtra("chtext", "2chtext1");
	                startActivity(iXL2);
	                break;

				case "<mark>":
					Intent iXN2 = new Intent(getBaseContext(), Text2_Display.class);
	                iXN2.putExtra("chtext", "4chtext1");
	                startActivity(iXN2);
	                break;

				case "<marquee>":
					Intent iXO2 = new Intent(getBaseContext(), Text4.class);
	                startActivity(iXO2);
	                break;

				case "<time>":
					Intent iXR2 = new Intent(getBaseContext(), Text1_Display.class);
	                iXR2.putExtra("chtext", "5chtext");
	                startActivity(iXR2);
	                break;

				case "<wbr>":
					Intent iXS2 = new Intent(getBaseContext(), Text1_Display.class);
	                iXS2.putExtra("chtext", "5chtext");
	                startActivity(iXS2);
	                break;

				case "<code>":
					Intent iXT2 = new Intent(getBaseContext(), Text2_Display.class);
	                iXT2.putExtra("chtext", "3chtext1");
	                startActivity(iXT2);
	                break;

				case "<var>":
					Intent iXW2 = new Intent(getBaseContext(), Text2_Display.class);
	                iXW2.putExtra("chtext", "3chtext1");
	                startActivity(iXW2);
	                break;

				case "<kbd>":
					Intent iXX2 = new Intent(getBaseContext(), Text2_Display.class);
	                iXX2.putExtra("chtext", "3chtext1");
	                startActivity(iXX2);
	                break;

				case "<dl>":
					// <dl>, <dt>, <dd>, <ol>, <ul> and <li> all start Text5 with no extra, so
					// every list tag opens the same screen.
					Intent iY1 = new Intent(getBaseContext(), Text5.class);
	                startActivity(iY1);
	                break;

				case "<dt>":
					Intent iY2 = new Intent(getBaseContext(), Text5.class);
	                startActivity(iY2);
	                break;

				case "<dd>":
					Intent iY3 = new Intent(getBaseContext(), Text5.class);
	                startActivity(iY3);
	                break;

				case "<ol>":
					Intent iY4 = new Intent(getBaseContext(), Text5.class);
	                startActivity(iY4);
	                break;

				case "<ul>":
					Intent iY5 = new Intent(getBaseContext(), Text5.class);
	                startActivity(iY5);
	                break;

				case "<li>":
					Intent iY6 = new Intent(getBaseContext(), Text5.class);
	                startActivity(iY6);
	                break;

				case "<table>":
					// Tables reads the "chtables" key; <table>, <caption>, <tr>, <td> and <th>
					// share one value, while <thead>, <tbody> and <tfoot> share another.
					Intent iY7 = new Intent(getBaseContext(), Tables.class);
	                iY7.putExtra("chtables", "0chtables");
	                startActivity(iY7);
	                break;

				case "<caption>":
					  Intent iY8 = new Intent(getBaseContext(), Tables.class);
		                iY8.putExtra("chtables", "0chtables");
		                startActivity(iY8);
		                break;

				case "<thead>":
					  Intent iY9 = new Intent(getBaseContext(), Tables.class);
		                iY9.putExtra("chtables", "1chtables");
		                startActivity(iY9);
		                break;

				case "<tbody>":
					  Intent iXA1 = new Intent(getBaseContext(), Tables.class);
		                iXA1.putExtra("chtables", "1chtables");
		                startActivity(iXA1);
		                break;

				case "<tfoot>":
					  Intent iXB1 = new Intent(getBaseContext(), Tables.class);
		                iXB1.putExtra("chtables", "1chtables");
		                startActivity(iXB1);
		                break;

				case "<tr>":
					  Intent iXC1 = new Intent(getBaseContext(), Tables.class);
		                iXC1.putExtra("chtables", "0chtables");
		                startActivity(iXC1);
		                break;

				case "<td>":
					  Intent iXD1 = new Intent(getBaseContext(), Tables.class);
		                iXD1.putExtra("chtables", "0chtables");
		                startActivity(iXD1);
		                break;

				case "<th>":
					  Intent iXE1 = new Intent(getBaseContext(), Tables.class);
		                iXE1.putExtra("chtables", "0chtables");
		                startActivity(iXE1);
		                break;

				case "<img>":
					Intent iXF1 = new Intent(getBaseContext(), Media.class);
	                iXF1.putExtra("chmedia", "1chmedia");
	                startActivity(iXF1);
	                break;

				case "<iframe>":
					// <iframe> opens Frames with no extra.
					Intent iXO3 = new Intent(getBaseContext(), Frames.class);
	                startActivity(iXO3);
	                break;

				case "<form>":
					// Form_Display reads the "chforms" key, whose values here are bare number
					// strings rather than the suffixed form used for the other screens. Tags that
					// share a number, such as <select>, <optgroup> and <option>, open the same
					// section.
					Intent iXP3 = new Intent(getBaseContext(), Form_Display.class);
	                iXP3.putExtra("chforms", "1");
	                startActivity(iXP3);
	                break;

				case "<input>":
					Intent iXQ3 = new Intent(getBaseContext(), Form_Display.class);
	                iXQ3.putExtra("chforms", "3");
	                startActivity(iXQ3);
	                break;

				case "<textarea>":
					Intent iXR3 = new Intent(getBaseContext(), Form_Display.class);
	                iXR3.putExtra("chforms", "13");
	                startActivity(iXR3);
	                break;

				case "<label>":
					Intent iXS3 = new Intent(getBaseContext(), Form_Display.class);
	                iXS3.putExtra("chforms", "10");
	                startActivity(iXS3);
	                break;

				case "<fieldset>":
					Intent iXT3 = new Intent(getBaseContext(), Form_Display.class);
	                iXT3.putExtra("chforms", "14");
	                startActivity(iXT3);
	                break;

				case "<legend>":
					Intent iXU3 = new Intent(getBaseContext(), Form_Display.class);
	                iXU3.putExtra("chforms", "14");
	                startActivity(iXU3);
	                break;

				case "<select>":
					Intent iXV3 = new Intent(getBaseContext(), Form_Display.class);
	                iXV3.putExtra("chforms", "11");
	                startActivity(iXV3);
	                break;

				case "<optgroup>":
					Intent iXW3 = new Intent(getBaseContext(), Form_Display.class);
	                iXW3.putExtra("chforms", "11");
	                startActivity(iXW3);
	                break;

				case "<option>":
					Intent iXX3 = new Intent(getBaseContext(), Form_Display.class);
	                iXX3.putExtra("chforms", "11");
	                startActivity(iXX3);
	                break;

				case "<button>":
					Intent iXY3 = new Intent(getBaseContext(), Form_Display.class);
	                iXY3.putExtra("chforms", "9");
	                startActivity(iXY3);
	                break;

				case "<datalist>":
					Intent iXZ3 = new Intent(getBaseContext(), Form_Display.class);
	                iXZ3.putExtra("chforms", "12");
	                startActivity(iXZ3);
	                break;

				case "<keygen>":
					Intent iXG4 = new Intent(getBaseContext(), Form_Display.class);
	                iXG4.putExtra("chforms", "15");
	                startActivity(iXG4);
	                break;

				case "<output>":
					Intent iXH4 = new Intent(getBaseContext(), Form_Display.class);
	                iXH4.putExtra("chforms", "16");
	                startActivity(iXH4);
	                break;

				case "<progress>":
					Intent iXI4 = new Intent(getBaseContext(), Form_Display.class);
	                iXI4.putExtra("chforms", "18");
	                startActivity(iXI4);
	                break;

				case "<meter>":
					Intent iXJ4 = new Intent(getBaseContext(), Form_Display.class);
	                iXJ4.putExtra("chforms", "17");
	                startActivity(iXJ4);
	                break;
				}
				
				
			}
		});
	
}

	/**
	 * The public void signature with a single View parameter is the shape required for a method
	 * wired through a layout's android:onClick attribute.
	 */
	public void showET(View v) {
		// The lookup is repeated here, so the method finds the view even though it does not rely
		// on the et field set in onCreate.
		et = (EditText) findViewById(R.id.inputSearch);
		et.setVisibility(View.VISIBLE);
		// Focus has to land on the box before the keyboard request, because showSoftInput targets
		// a view that currently has input focus.
		et.requestFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// SHOW_IMPLICIT is only a request, and the system may decline to show the keyboard, for
		// example when a hardware keyboard is attached.
		imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true is what makes the inflated menu appear; returning false would hide it.
		getMenuInflater().inflate(R.menu.menu_tab2, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The items are matched by resource id, so renumbering or renaming them in menu_tab2
		// requires matching case labels here.
		switch (item.getItemId()) {
		case R.id.item1:
			// This starts Editor with the activity itself as context. Returning true marks the
			// selection as handled, so it is not passed on.
			Intent i1 = new Intent(this, Editor.class);
			startActivity(i1);
			return true;

		case R.id.item2:
			// The intent is implicit, with no target class, so any app that accepts plain-text
			// ACTION_SEND can receive shareapp.
			Intent i2 = new Intent();
            i2.setAction(Intent.ACTION_SEND);
            i2.setType("text/plain");
            i2.putExtra(Intent.EXTRA_TEXT, shareapp);
            // Wrapping the intent in createChooser shows the app picker every time with this
            // title, instead of reusing a remembered default app.
            startActivity(Intent.createChooser(i2, "Share Link via"));
			return true;

		case R.id.item3:
			// Feedback is started with no extras, so it gets nothing from this screen.
			Intent i3 = new Intent(this, Feedback.class);
			startActivity(i3);
			return true;

		case R.id.item4:
			Intent i4 = new Intent(this, AboutUs.class);
			startActivity(i4);
			return true;

		default:
			// Ids not handled above go to the superclass, which returns false when it does not
			// consume the item.
			return super.onOptionsItemSelected(item);

		}
	}
}
