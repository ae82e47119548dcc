/*
 * Shows a full-screen splash screen on which three text lines fade in a repeating chain: first,
 * second, third, then first again, each starting when the one before ends. A background thread
 * waits three to five seconds, then starts A1 and finishes this activity, unless back was pressed
 * first. The volatile check flag carries that choice from the UI thread to the waiting thread.
 * onDestroy interrupts the wait.
 */
package com.SelleRen.kickstarthtml;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.Random;

public class MainActivity extends Activity {
	private Animation firstAnimation, secondAnimation, thirdAnimation;
	private TextView firstText, secondText, thirdText;
	private Thread background;
	/**
	 * onBackPressed writes this on the UI thread and the background thread reads it; volatile
	 * makes that write visible across threads. 1 means back was pressed.
	 */
	private volatile int check = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		check = 0;
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);

		thirdText = (TextView) findViewById(R.id.TextView01);
		secondText = (TextView) findViewById(R.id.TextView02);
		firstText = (TextView) findViewById(R.id.TextView03);
		TextView tx = (TextView) findViewById(R.id.textView1);
		// Both fonts come from the APK's assets folder.
		Typeface custom_font = Typeface.createFromAsset(getAssets(),
				"fonts/FP.TTF");

		tx.setTypeface(custom_font);
		Typeface custom_fontA = Typeface.createFromAsset(getAssets(),
				"fonts/ARB.TTF");
		thirdText.setTypeface(custom_fontA);
		secondText.setTypeface(custom_fontA);
		firstText.setTypeface(custom_fontA);

		firstAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fluffy);
		secondAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fluffy);
		thirdAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fluffy);

		// Only the first animation starts here; the listeners below start the others in turn.
		firstText.startAnimation(firstAnimation);

		// The listener is attached right after startAnimation. It is still in place when the
		// animation ends on a later frame.
		firstAnimation.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {

				secondText.startAnimation(secondAnimation);

				// Each end callback attaches a fresh listener on every round of the loop,
				// replacing the one set before.
				secondAnimation.setAnimationListener(new AnimationListener() {
					@Override
					public void onAnimationStart(Animation arg0) {
					}

					@Override
					public void onAnimationRepeat(Animation arg0) {
					}

					@Override
					public void onAnimationEnd(Animation arg0) {
						thirdText.startAnimation(thirdAnimation);
						thirdAnimation
								.setAnimationListener(new AnimationListener() {

									@Override
									public void onAnimationStart(Animation arg0) {


									}

									@Override
									public void onAnimationRepeat(Animation arg0) {


									}

									@Override
									public void onAnimationEnd(Animation arg0) {

										// Restarting the first line closes the loop, so the three
										// lines keep cycling until the activity goes away.
										firstText
												.startAnimation(firstAnimation);

									}
								});
					}
				});
			}
		});

		Random r = new Random();
		int minimum = 3;
		// nextInt(3) gives 0, 1 or 2, so randomNum is 3, 4 or 5.
		int randomNum = (r.nextInt(3)) + minimum;
		System.out.println("Number : " + randomNum);

		// randomNum is effectively final, so the anonymous thread can read it.
		background = new Thread() {
			public void run() {

				try {
					// Thread will sleep for 3 to 5 seconds
					sleep(randomNum * 1000);

					// Then redirect to another intent unless back was pressed
					if (check != 1) {
						// Runs only when back was not pressed during the sleep.
						check = 0;

						// Builds the Intent from the base context, then starts A1 and finishes
						// this activity so it is gone from the back stack.
						Intent i = new Intent(getBaseContext(), A1.class);
						startActivity(i);
						// Remove activity
						MainActivity.this.finish();
					}

				} catch (Exception e) {

				}
			}
		};

		// start thread
		background.start();

	}

	public void onBackPressed() {

		// This is set before super finishes the activity, so the sleeping thread sees 1 when it
		// wakes.
		check = 1;

		super.onBackPressed();

	}

	// A screen destroyed during the wait, as on rotation, opens nothing: its new instance waits anew.
	protected void onDestroy() {
		// The interrupt makes sleep throw InterruptedException. The thread's catch takes it, and
		// the redirect is skipped.
		background.interrupt();
		super.onDestroy();
	}

}
