/*
 * Sets up a screen whose night mode and system bar look depend on an injected LockChecker. It
 * inflates activity_home with data binding and no parent. When isLocked reports true it picks dark
 * mode with hidden navigation, and otherwise light mode with dark status bar icons. It then colors
 * the status bar and sets the content view last. onResume and onStop only call through.
 */
package com.belsatec.hide.module

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.belsatec.applock.free.protector.R
import app.databinding.EmptyLayoutBase
import org.koin.android.ext.android.inject
import ads.provider.LockChecker

class MainHideActivity : AppCompatActivity() {
    lateinit var binding: EmptyLayoutBase
    private val helper: LockChecker by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_home, null, false)
        // Only the result of helper.isLocked chooses the branch, despite the variable's name.
        val isNightMode = helper.isLocked(this)
        if (isNightMode) {
            // setDefaultNightMode applies to the whole process, so it affects other activities as
            // well as this one.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            // The light-status-bar flag is set only in the light branch, where dark icons are
            // needed against a light bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        window?.apply {
            // statusBarColor only takes effect once the window draws the system bar backgrounds,
            // so this flag is added first.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@MainHideActivity, R.color.statusbar)
        }
        // The binding was inflated without a parent and not attached, so its root becomes the
        // content here.
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }
}
