/*
 * Holds the title, description and button text for one dialog.
 */
package app.ui.clicks

class DialogText(
    val title: String,
    val description: String,
    val buttonText: String
)
