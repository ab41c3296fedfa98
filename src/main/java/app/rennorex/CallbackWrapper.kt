/*
 * Adapts one owner object to several callback interfaces, each method casting owner to the type it
 * needs, so a mismatched owner throws ClassCastException. It forwards paid rewarded-ad events,
 * chains two remote-config tasks, builds the launcher app list with locked apps first, and routes
 * fragment recommendation results to a request key.
 */
package app.rennorex

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.w
import applock.model.AppData
import applock.model.AppsRepository
import androidx.fragment.app.Fragment as RecommendFragment
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class CallbackWrapper(val owner: Any) : OnPaidEventListener, m7.b_2.a_2,
    SuccessContinuation<Any?, Any?>, SingleOnSubscribe<List<AppData>>, FragmentResultListener {

    /**
     * Exceptions thrown by the forwarding call are caught and printed rather than propagated.
     */
    override fun onPaidEvent(adValue: AdValue) {
        val rewardedAd = owner as RewardedAd
        try {
            w.h(rewardedAd, adValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(p0: Any?): Task<Any?> {
        val remoteConfig = owner as rb.b_2
        val loadAdTask1 = remoteConfig.d.b()
        val loadAdTask2 = remoteConfig.e.b()
        // whenAllComplete finishes once both tasks are done, succeeded or failed, so the
        // continuation runs on either outcome; the result is cast to Task<Any?> unchecked.
        return Tasks.whenAllComplete(loadAdTask1, loadAdTask2)
            .continueWithTask(remoteConfig.c, y4.c_2(remoteConfig, loadAdTask1, loadAdTask2)) as Task<Any?>
    }

    override fun execute(): Any? {
        val target = owner as k7.m_2
        target.i.a()
        return null
    }

    override fun subscribe(emitter: SingleEmitter<List<AppData>>) {
        val repository = owner as AppsRepository

        // Queries every launcher activity; entries from this app's own package are skipped below.
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val list = repository.context.packageManager.queryIntentActivities(mainIntent, 0)
        val listData = ArrayList<AppData>()
        for (i in list) {
            if (i.activityInfo.packageName == repository.context.packageName) {
                continue
            }
            // packageName joins package and activity name with "/", dropping the activity name up
            // to its first dot: "com.ex.Main" in package p gives "p/ex.Main"; a name without a dot
            // is kept whole since indexOf returns -1. isSystemApp covers system and updated system
            // apps.
            listData.add(
                AppData(
                    appName = i.loadLabel(repository.context.packageManager).toString(),
                    packageName = i.activityInfo.packageName + "/" + i.activityInfo.name.substring(
                        i.activityInfo.name.indexOf(
                            "."
                        ) + 1
                    ),
                    appIconDrawable = i.loadIcon(repository.context.packageManager),
                    isSystemApp = (i.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0 ||
                            (i.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
                )
            )
        }

        val lockedList = repository.appsDao.getLockedApps()

        val listLocked = ArrayList<AppData>()
        // Matches each locked entry to the part before "/", so a package with several launcher
        // activities adds each one, and a package listed twice in lockedList is added twice.
        for (i in lockedList) {
            for (j in listData) {
                if (i.packageName == j.packageName.substringBefore("/")) {
                    listLocked.add(j)
                }
            }
        }

        val listUnlocked = mutableListOf<AppData>()
        for (i in listData) {
            if (!listLocked.contains(i)) {
                listUnlocked.add(i)
            }
        }

        listUnlocked.sortBy { app ->
            app.appName.lowercase()
        }

        // Emits locked apps in lockedList order, then the remaining apps sorted by lowercased
        // name.
        listLocked.addAll(listUnlocked)

        emitter.onSuccess(listLocked)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = owner as RecommendFragment
        // RECOMMEND_SECURITY_QUESTION and RECOMMEND_BLOCK_DELETE both go to the setting request
        // key; a missing or unknown function does nothing. Each branch sends a new bundle carrying
        // the same function value.
        when (bundle.getString("function")) {
            "RECOMMEND_REMOVE_ADS" -> {
                with(fragment) {
                    val bundle1 = bundleOf("function" to "RECOMMEND_REMOVE_ADS")
                    w.i(this, "REQUEST_KEY_RESULT_GO_TO_REMOVE_ADS", bundle1)
                }
            }
            "RECOMMEND_INTRUDER_CAPTURE" -> {
                val bundle1 = bundleOf("function" to "RECOMMEND_INTRUDER_CAPTURE")
                w.i(fragment, "REQUEST_KEY_RESULT_GO_TO_INTRUDER", bundle1)
            }
            "RECOMMEND_SECURITY_QUESTION" -> {
                val bundle1 = bundleOf("function" to "RECOMMEND_SECURITY_QUESTION")
                w.i(fragment, "REQUEST_KEY_RESULT_GO_TO_SETTING", bundle1)
            }
            "RECOMMEND_BLOCK_DELETE" -> {
                val bundle1 = bundleOf("function" to "RECOMMEND_BLOCK_DELETE")
                w.i(fragment, "REQUEST_KEY_RESULT_GO_TO_SETTING", bundle1)
            }
        }
    }
}
