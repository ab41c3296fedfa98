/*
 * Hosts one RecommendationFragment in fragmentFrame, tints the status bar with colorPrimaryDark
 * and hides the navigation bar in sticky immersive mode. The stored KEY_THEME_MODE flag in
 * AppLockerPreferences picks whether light status-bar icons are also requested.
 */
package com.belsatec.applock.free.protector.ui.recommendation

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.belsatec.applock.free.protector.R

import compat.ContextColors

import ui.recommendation.RecommendationFragment

class RecommendationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommendation)

        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = ContextColors.getColor(this, R.color.colorPrimaryDark)
        }

        val preferences: SharedPreferences =
            getSharedPreferences("AppLockerPreferences", MODE_PRIVATE)
        // When theme mode is true the light status-bar flag is left out, so the icons stay in
        // their default light colour; false adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark icons.
        if (preferences.getBoolean("KEY_THEME_MODE", false)) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy in the frame.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentFrame, RecommendationFragment())
                .commit()
        }
    }
}
