/*
 * Reacts to a finger lift on the article view. When the saved lecture orientation is landscape and
 * the fragment's action bar background is GONE, it asks the fragment to show the landscape lecture
 * title.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleTouchListener implements View.OnTouchListener{

	
	final ArticleLectureFragment fragment;
	
	public ArticleTouchListener(ArticleLectureFragment fragment){
		this.fragment = fragment;
	}
	

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Only ACTION_UP is handled, so one tap shows the title once rather than on every down or
		// move event.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			SharedPreferences sharedPreferences = this.fragment.getUserSharedPreferences();
			int orientation = sharedPreferences.getInt("com.udemy.android.sa.emailMarketingHowToB.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT);
			if(orientation == Configuration.ORIENTATION_LANDSCAPE){
				if(this.fragment.mLectureActionBarBg.getVisibility() == View.GONE){
					this.fragment.showLandscapeLectureTitle();
				}
			}
		}
		
		// Returning false leaves the event unconsumed, so the view and any other handlers still
		// process it.
		return false;
	}

}
