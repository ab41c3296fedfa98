package featuremodules

import app.media.LocalMediaRepository
import app.media.MediaRepository
import app.hide.folders.FolderHideViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.PhotoViewModel

/** The vault's repository and view models, with the recommended-apps list's module. */
val featureModule = module {
    factory<MediaRepository> { LocalMediaRepository(get()) }
    viewModel { FolderHideViewModel(get()) }
    viewModel { PhotoViewModel(get()) }
} + app.recommendation2.module
