/*
 * Empty serializable class with no members, state or behavior.
 */
package app.locationpicker

import java.io.Serializable

class ClearClickListener : Serializable
