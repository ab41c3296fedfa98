/*
 * Saves a drawn pattern when run. As a () -> Unit it can be passed wherever a no-argument callback
 * is expected. invoke converts the dots with PatternConverter, wraps them in PatternDotMetadata
 * and a PatternEntity, and hands that to the view model's patternDao.update.
 */
package app.pattern

import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView
import concurrent.PatternConverter
import pattern.PatternDotMetadata
import pattern.PatternEntity

class SavePatternsAction(
    val patterns: List<PatternLockView.Dot>,
    val viewModel: CreatePatternViewModel
) : () -> Unit {
    override fun invoke() {
        val patternMetadata = PatternDotMetadata(PatternConverter.toDots(patterns))
        val patternEntity =
            PatternEntity(patternMetadata)
        // The update runs on whichever thread calls invoke.
        viewModel.patternDao.update(patternEntity)
    }
}
