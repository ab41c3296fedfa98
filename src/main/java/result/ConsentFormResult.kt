package result

import adapi.ConsentCallback

/** The consent outcome callback under the name the consent tasks and their callers use. */
interface ConsentFormResult : ConsentCallback
