/*
 * Tells whether the app runs on an instrumented, rooted or emulated device, each through its own
 * public method that returns true at the first sign found. The checks combine class lookups for
 * hooking frameworks, shell commands such as which and ps whose output is read, file existence
 * tests, installed package queries, Build property matching and the RootBeer library. No state is
 * kept, so the methods can be called in any order. Failed checks are mostly swallowed and treated
 * as nothing found.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.scottyab.rootbeer.RootBeer
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class DeviceSecurityChecker {

    fun isInstrumented(): Boolean {

        /* ********** Check Xposed ********** */

        try {

            // Loading the class succeeds only if it is on this process's class path, which counts
            // as a sign of the hooking framework.
            val xposed = Class.forName("de.robv.android.xposed.XposedBridge")
            return true

        } catch (ignored: ClassNotFoundException) {
        }

        /* ********** Check Frida Server ********** */

        try {
            // Any non-empty output from which counts as found; if the command cannot run, the
            // exception is ignored and the next check runs.
            val proc = Runtime.getRuntime().exec("which frida-server")
            val bfd = proc.inputStream.bufferedReader()
            val results = bfd.readText()

            if (results.isNotEmpty())
                return true
        } catch (ignored: Exception) {
        }

        /* ********** Check Frida Server ********** */

        try {

            // Every line of the process list is scanned, and the first line naming either string
            // ends the method with true.
            val process = Runtime.getRuntime().exec("ps")
            val bfd = BufferedReader(
                InputStreamReader(
                    process.getInputStream())
            )

            var line: String?

            while (true) {

                line = bfd.readLine()

                if (line == null)
                    break
                else if (line.contains("frida-server") || line.contains("adb"))
                    return true
            }

            // Reached only when no line matched, so the method waits for ps to exit before the
            // next check.
            process.waitFor()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        /* ********** Check substrate ********** */

        try {
            val proc2 = Runtime.getRuntime().exec("which substrate")
            val bfd2 = proc2.inputStream.bufferedReader()
            val results2 = bfd2.readText()

            if (results2.isNotEmpty())
                return true
        } catch (ignored: Exception) {
        }

        /* ********** Check Androguard ********** */

        try {

            val progClazz = Class.forName("androguard.core.analysis.analysis")
            return true

        } catch (ignored: ClassNotFoundException) {
        }

        return false
    }

    /**
     * Passing the arguments as an array hands binaryName to which unsplit. Only the first output
     * line is read, and a null or empty line means not installed. Any exception yields false, and
     * the process is destroyed on every path.
     */
    fun isBinaryInstalled(binaryName: String): Boolean {

        var process: Process? = null

        try {

            process = Runtime.getRuntime().exec(arrayOf("which", binaryName))
            val line = process.inputStream.bufferedReader().readLine()
            process.waitFor()
            return line != null && line.isNotEmpty()

        } catch (e: Exception) {
            return false
        } finally {
            process?.destroy()
        }
    }

    /**
     * Checks run from cheapest to most involved: fixed su paths, which su, two binary lookups, two
     * superuser packages and finally RootBeer. The first hit returns true.
     */
    fun isRooted2(context: Context): Boolean {

        val paths = arrayOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su")

        if (paths.any { File(it).exists() })
            return true

        var process: Process? = null

        try {

            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            // Unlike isBinaryInstalled, any first line counts here, even an empty one; if the
            // which binary at that path is missing, exec throws, the error is swallowed and the
            // later checks still run.
            if (BufferedReader(InputStreamReader(process.inputStream)).readLine() != null) {
                return true
            }

        } catch (t: Throwable) {

        } finally {
            process?.destroy()
        }

        if (isBinaryInstalled("/system/xbin/su"))
            return true

        if (isBinaryInstalled("/system/bin/su"))
            return true

        if (isPackageInstalled(context, "eu.chainfire.supersu"))
            return true

        if (isPackageInstalled(context, "com.koushikdutta.superuser"))
            return true

        if (RootBeer(context).isRooted)
            return true

        return false
    }

    /**
     * Packages are checked first, then the environment, then Build fields, all with
     * case-insensitive matching. For example, a Build.MODEL of "Android SDK built for x86" first
     * matches at the check for that exact phrase.
     */
    fun isEmulator(context: Context): Boolean {

        val packages = context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA)

        for (p in packages) {
            if (p.packageName.contains("memu", ignoreCase = true)) {
                return true
            }
        }

        if (System.getenv("ANDROID_EMULATOR") == "1")
            return true

        if (Build.FINGERPRINT.contains("generic", ignoreCase = true))
            return true

        if (Build.FINGERPRINT.contains("unknown", ignoreCase = true))
            return true

        if (Build.MODEL.contains("google_sdk", ignoreCase = true))
            return true

        if (Build.MODEL.contains("Emulator", ignoreCase = true))
            return true

        if (Build.MODEL.contains("memu", ignoreCase = true))
            return true

        if (Build.MODEL.contains("android sdk built for x86", ignoreCase = true))
            return true

        if (Build.MODEL.contains("sdk", ignoreCase = true))
            return true

        if (Build.MODEL.startsWith("sdk_google_phone_x86", ignoreCase = true))
            return true

        if (Build.MANUFACTURER.contains("Genymotion", ignoreCase = true))
            return true

        if (Build.MANUFACTURER.contains("memu", ignoreCase = true))
            return true

        if (Build.MANUFACTURER.contains("goldfish", ignoreCase = true))
            return true

        // Both brand and device must start with generic; one alone does not count here.
        if (Build.BRAND.startsWith("generic", ignoreCase = true) && Build.DEVICE.startsWith("generic", ignoreCase = true))
            return true

        if (Build.PRODUCT.contains("google_sdk", ignoreCase = true))
            return true

        if (Build.PRODUCT.contains("sdk", ignoreCase = true))
            return true

        if (Build.HARDWARE.contains("goldfish", ignoreCase = true))
            return true

        if (context.getSystemService(Context.TELEPHONY_SERVICE) != null && (Build.PRODUCT == "sdk" || Build.PRODUCT == "google_sdk"))
            return true

        return false
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that case maps to
     * false; any other exception reaches the caller.
     */
    private fun isPackageInstalled(context: Context, packagename: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

}
