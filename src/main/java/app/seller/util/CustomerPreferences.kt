/*
 * Reads and writes boolean role and visibility flags kept in the private "customerPreference"
 * SharedPreferences file. Every reader first asks for a Boolean. If the stored value has another
 * type, it catches the ClassCastException and parses the value as a String, so flags saved as text
 * still read correctly. The nested RoleFlags companion holds readers and the three setters, and
 * the outer companion repeats three of those readers. Both read the same keys, so either path
 * returns the same value for a key.
 */
package app.seller.util

import android.content.Context
import app.util.LocaleUtils

class CustomerPreferences : LocaleUtils() {
    /**
     * Callers reach these as CustomerPreferences.RoleFlags.isAdmin(context) and so on, with no
     * instance needed.
     */
    class RoleFlags {
        companion object {
            /**
             * Defaults to true when the key is absent, unlike the other flags, which default to
             * false; the string fallback also uses "true" so the default matches on both paths.
             */
            fun isSellerProfileVisible(context: Context): Boolean = try {
                context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("showSellerProfile", true)
            } catch (e: ClassCastException) {
                // Boolean.parseBoolean is true only for "true" in any letter case: a stored "TRUE"
                // gives true, while "yes" or "1" gives false.
                java.lang.Boolean.parseBoolean(
                    context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("showSellerProfile", "true")
                )
            }

            fun isAdmin(context: Context): Boolean = try {
                context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isAdmin", false)
            } catch (e: ClassCastException) {
                java.lang.Boolean.parseBoolean(
                    context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isAdmin", false.toString())
                )
            }

            fun isDisapproved(context: Context): Boolean = try {
                context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isDisapproved", false)
            } catch (e: ClassCastException) {
                java.lang.Boolean.parseBoolean(
                    context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isDisapproved", false.toString())
                )
            }

            fun isSeller(context: Context): Boolean = try {
                context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isSeller", false)
            } catch (e: ClassCastException) {
                java.lang.Boolean.parseBoolean(
                    context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isSeller", false.toString())
                )
            }

            fun isPendingSeller(context: Context): Boolean = try {
                context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isPendingSeller", false)
            } catch (e: ClassCastException) {
                java.lang.Boolean.parseBoolean(
                    context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isPendingSeller", false.toString())
                )
            }

            /**
             * commit() writes synchronously before returning, so a read right after sees the new
             * value; its success result is ignored.
             */
            fun setAdmin(context: Context, value: Boolean) {
                context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putBoolean("isAdmin", value).commit()
            }

            fun setSeller(context: Context, value: Boolean) {
                context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putBoolean("isSeller", value).commit()
            }

            fun setPendingSeller(context: Context, value: Boolean) {
                context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putBoolean("isPendingSeller", value).commit()
            }
        }
    }

    /**
     * Repeats isDisapproved, isSellerProfileVisible and isPendingSeller from RoleFlags with the
     * same keys and defaults, so a change to a key or default has to be made in both places.
     */
    companion object {
        fun isDisapproved(context: Context): Boolean = try {
            context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isDisapproved", false)
        } catch (e: ClassCastException) {
            java.lang.Boolean.parseBoolean(
                context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isDisapproved", false.toString())
            )
        }

        @JvmStatic
        fun isSellerProfileVisible(context: Context): Boolean = try {
            context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("showSellerProfile", true)
        } catch (e: ClassCastException) {
            java.lang.Boolean.parseBoolean(
                context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("showSellerProfile", "true")
            )
        }

        fun isPendingSeller(context: Context): Boolean = try {
            context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isPendingSeller", false)
        } catch (e: ClassCastException) {
            java.lang.Boolean.parseBoolean(
                context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("isPendingSeller", false.toString())
            )
        }
    }
}
