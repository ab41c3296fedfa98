package base

/** The same activity base as app.listener.BaseVmActivity, under the name its users import. */
typealias BaseActivity<VM> = app.listener.BaseVmActivity<VM>
