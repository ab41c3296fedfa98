package viewmodel

/** The same view-model base as app.listener.BaseViewModel, under the name its users import. */
typealias BaseViewModel = app.listener.BaseViewModel
