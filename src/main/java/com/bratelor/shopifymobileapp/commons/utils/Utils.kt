/*
 * Groups the app's shared helpers: input checks, date parsing and formatting, Base64 and URL
 * encoding, weight unit conversion, keyboard and view control, connectivity checks, device country
 * lookup, and building requests for the shop's GraphQL endpoint. Apart from isValidPhoneNumber,
 * the helpers sit in the companion object and are called without an instance. Store-wide values
 * such as the weight unit, fonts, shop URL, GraphQL base URL and storefront token are read from
 * BaseApplication each time a helper runs. The companion keeps one shared alertDialog reference:
 * makeAlertDialog, which displayDialog also goes through, closes a dialog that is still showing
 * before it builds the next one.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.ResultReceiver
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtilLight

import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.RecommendedProductVariant
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient

import com.google.android.gms.security.ProviderInstaller

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import com.bumptech.glide.request.RequestOptions

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Holds no state of its own; the one instance method is a plain check, and everything else is
 * reached through the companion.
 */
class Utils {

    fun isValidPhoneNumber(stringPhone: String): Boolean {
        // The empty check short-circuits before the regex, and the whole string must match
        // Patterns.PHONE, so a number with trailing text fails.
        return !TextUtils.isEmpty(stringPhone) && Patterns.PHONE.matcher(stringPhone).matches()
    }

    companion object {

        private var progressDialog: Dialog? = null
        /**
         * Holds the most recent dialog built by makeAlertDialog so that checkAndDismissAlertDialog
         * can close it later; it is static and refers to a dialog tied to an Activity context.
         */
        private var alertDialog: AlertDialog? = null

        /**
         * Perform get base 64 string image.
         *
         * @param imageFile path of the image file.
         * @return the base 64 string.
         */
        fun getBase64Image(imageFile: String): String {
            // decodeFile yields null for a missing or undecodable file, and the compress call then
            // throws, so callers must pass the path of a readable image.
            val bm = BitmapFactory.decodeFile(imageFile)
            val baos = ByteArrayOutputStream()
            // The bitmap is always re-encoded as JPEG at full quality, whatever the source format,
            // so any transparency in the source is not kept.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos) //bm is the bitmap object
            val byteArrayImage: ByteArray = baos.toByteArray()
            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks every 76
            // characters and ends it with a newline.
            return Base64.encodeToString(byteArrayImage, 0)
        }

        /**
         * This checks whether the given text is empty.
         *
         * @param stringText the string to be checked
         * @return true if the string is empty, else false;
         */
        fun checkTextValue(stringText: String): Boolean {
            // Only a zero-length string counts as empty; a string of spaces returns false.
            return stringText.isEmpty()
        }

        /**
         * This Validates the given string value as an email address.
         *
         * @param stringEmail : the string to be validated
         * @return true if the string is a valid email address, else false;
         */
        fun isEmailValid(stringEmail: String): Boolean {
            // Patterns.EMAIL_ADDRESS must match the entire string, so leading or trailing spaces
            // make the address invalid.
            return !TextUtils.isEmpty(stringEmail) && Patterns.EMAIL_ADDRESS.matcher(stringEmail)
                .matches()
        }

        /**
         * This Validates the given date string against the given pattern.
         *
         * @param pattern : the date pattern
         * @param date    : the string to be validated
         * @return true if the string is a valid date for the pattern, else false;
         */
        fun isDateValid(
            pattern: String, date: String
        ): Boolean {
            val fmt: DateFormat =
                SimpleDateFormat(pattern, Locale.getDefault())
            // Strict parsing rejects out-of-range fields such as day 31 in month 02, where lenient
            // parsing would roll the value into the next month.
            fmt.isLenient = false
            try {
                // Any exception, including IllegalArgumentException from a malformed pattern,
                // yields false. DateFormat.parse stops at the first character it cannot use, so
                // extra text after a valid date is not rejected.
                fmt.parse(date)
            } catch (e: Exception) {
                return false
            }
            return true

        }

        fun displayImageViaGlide(context: Context, path: String, imageView: ImageView) {
            // The drawable already in the view is used as the placeholder, so the old image stays
            // visible until the new one is ready.
            val requestOptions = RequestOptions().placeholder(imageView.drawable)

            Glide
                .with(context)
                .asDrawable()
                .load(path)
                .thumbnail(1f)
                .apply(requestOptions)
                .into(imageView)
        }

        fun getUniqueNotificationId(): Int {
            // Picks a uniform value from 0 to 999,999,999. Two ids can collide, but only with a
            // chance of about one in a billion per pair.
            return (0 until 1000000000).random()
        }

        fun requestBody(query: String): RequestBody {
            // The raw query text is the whole body, sent with media type application/graphql
            // rather than wrapped in a JSON envelope; getShopifyProduct builds its request this
            // way.
            return query.toRequestBody("application/graphql".toMediaTypeOrNull())
        }

        /**
         * Perform get previous date string.
         *
         * @return the date of the day before today as string.
         */
        fun getPreviousDate(): String {
            val dateStringFormat = "dd-MM-yyyy"
            val sdf = SimpleDateFormat(dateStringFormat, Locale.getDefault())
            val c = Calendar.getInstance()
            // Calendar.add handles rollover, so on the first day of a month the result is the last
            // day of the previous month, and the year changes on the first of January.
            c.add(Calendar.DAY_OF_MONTH, -1)  // one day back
            return sdf.format(c.time)
        }

        /**
         * Send email.
         */
        fun sendEmail(context :Context) {
            val i = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "questions@shop.example", null))
            // Subject and body are sent empty, so the mail app opens with only the recipient
            // filled in.
            val subject = ""
            val body = ""
            i.putExtra(Intent.EXTRA_SUBJECT, subject)
            i.putExtra(Intent.EXTRA_TEXT, body)
            try {
                // If starting the chooser throws ActivityNotFoundException, the exception is only
                // printed and the user sees nothing.
                context.startActivity(Intent.createChooser(i, "Send mail..."))
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }

        /**
         * Rejects null, the empty string and the literal text "null" before decoding.
         */
        fun convertBase64toID(base64: String?): String? {
            if (base64 != null && base64 != "" && base64 != "null") {
                try {
                    val data: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                    val text = String(data, charset("UTF-8"))
                    // The decoded text is split on "/", and the last non-empty piece is returned:
                    // a decoded value "a/b/123" gives "123", a trailing slash as in "a/b/123/"
                    // still gives "123", and text with no slash comes back whole.
                    val txt: Array<String> = text.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    return txt[txt.size - 1]
                } catch (e: UnsupportedEncodingException) {
                    // Input that is not valid Base64 makes Base64.decode throw
                    // IllegalArgumentException, which is printed before the method returns null.
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * Converts a weight into the store's unit. The store unit is a lowercase abbreviation and
         * the product unit an uppercase name, both matched case-sensitively. With the default unit
         * "", a unit already the same as the store's, an unknown pair or a null store unit, the
         * weight comes back unchanged.
         */
        fun getProductWeight(unit: String? = "", weight: Double? = 0.00): Double {

            // The store unit comes from BaseApplication.appDomain at call time, so it is null, and
            // nothing is converted, until the domain is loaded.
            val storeWeightUnit = BaseApplication.appDomain?.weightUnit
            val productWeightUnit = unit
            // A null weight becomes 0.0.
            var weightValue = weight ?: 0.0

            // The weight is converted into the store unit, as in the variant overload below.
            when(storeWeightUnit){

                "g" -> when(productWeightUnit){

                    "KILOGRAMS" -> weightValue *= 1000

                    "POUNDS" -> weightValue *= 454

                    "OUNCES" -> weightValue *= 28.35

                }

                "kg" -> when(productWeightUnit){

                    "GRAMS" -> weightValue /= 1000

                    "POUNDS" -> weightValue /= 2.205

                    "OUNCES" -> weightValue /= 35.274

                }

                "lb" -> when(productWeightUnit){

                    "GRAMS" -> weightValue /= 454

                    "KILOGRAMS" -> weightValue *= 2.205

                    "OUNCES" -> weightValue /= 16

                }

                "oz" -> when(productWeightUnit){

                    "GRAMS" -> weightValue /= 28.35

                    "POUNDS" -> weightValue *= 16

                    "KILOGRAMS" -> weightValue *= 35.274

                }

            }

            // Example: with a store unit of "kg", product unit "POUNDS" and weight 10.0, the
            // result is 10 / 2.205 ≈ 4.535.
            return weightValue
        }

        /**
         * Perform url encode string value.
         *
         * @param s the string to convert.
         * @return the url encoded string.
         */
        fun urlEncode(s: String): String {
            // Starts empty so that an encoding failure returns an empty string instead of
            // throwing.
            var value = ""
            try {
                // URLEncoder applies form encoding, so a space becomes "+" rather than "%20": "a
                // b&c" gives "a+b%26c".
                value = URLEncoder.encode(s, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                Log.wtf("", "UTF-8 should always be supported", e)
            }
            return value
        }

        /**
         * Converts the weight of the variant into the weight unit of the store.
         *
         * @param variant the product variant.
         * @return the converted weight.
         */
        fun getProductWeight(variant: RecommendedProductVariant?): Double {

            // A null variant gives weight 0.0 and a null unit, so the result is 0.0 with no
            // conversion applied.
            val storeWeightUnit = BaseApplication.appDomain?.weightUnit
            val productWeightUnit = variant?.weightUnit
            var weightValue = variant?.weight ?: 0.0


            // Uses the same table as the overload above. Example: store unit "g", variant unit
            // "OUNCES" and weight 2.0 give 2 × 28.35 = 56.7.
            when (storeWeightUnit) {

                "g" -> when (productWeightUnit) {

                    "KILOGRAMS" -> weightValue *= 1000

                    "POUNDS" -> weightValue *= 454

                    "OUNCES" -> weightValue *= 28.35

                }

                "kg" -> when (productWeightUnit) {

                    "GRAMS" -> weightValue /= 1000

                    "POUNDS" -> weightValue /= 2.205

                    "OUNCES" -> weightValue /= 35.274

                }

                "lb" -> when (productWeightUnit) {

                    "GRAMS" -> weightValue /= 454

                    "KILOGRAMS" -> weightValue *= 2.205

                    "OUNCES" -> weightValue /= 16

                }

                "oz" -> when (productWeightUnit) {

                    "GRAMS" -> weightValue /= 28.35

                    "POUNDS" -> weightValue *= 16

                    "KILOGRAMS" -> weightValue *= 35.274

                }

            }

            return weightValue
        }

        fun getVideoIdFromYoutubeUrl(url: String?): String? {
            // The lookbehind accepts any of the listed URL prefixes, plain or percent-encoded,
            // without including it in the match. The match then runs until the first "#", "&", "?"
            // or newline, so ".../watch?v=abc123&t=5" yields "abc123".
            val pattern =
                Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
            val matcher = pattern.matcher(url)
            // Only the first match in the URL is returned; with no match the result is null.
            return if (matcher.find()) {
                matcher.group()
            } else null
        }

        /**
         * This removes the trailing comma(',') if any
         *
         * @param stringSelections : the string to be trimmed
         * @return the string without the trailing comma;
         */
        fun getStringRemoveEndComma(stringSelections: String): String {
            // Removes a single trailing comma, so "a,b,," becomes "a,b,".
            return if (stringSelections.endsWith(",")) stringSelections.substring(0, stringSelections.length - 1)
            else stringSelections
        }

        fun dpToPx(context: Context, dp: Float): Float {
            val displayMetrics = context.resources.displayMetrics
            // Scales by the display density of the context's resources: with a density of 2.75,
            // 16dp gives 44px. pxToDp below applies the inverse.
            return dp * (displayMetrics.density)
        }

        fun pxToDp(context: Context, px: Float): Float {
            val displayMetrics = context.resources.displayMetrics
            return px / displayMetrics.density
        }

        fun getDeviceHeight(context: Context): Int {
            // Reads the current display metrics of the context, so the height and width swap when
            // the orientation changes.
            return context.resources.displayMetrics.heightPixels
        }

        fun getDeviceWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        /**
         * This checks If the expDateOrTime String value exp date is after the Current date
         * with format yyyy-MM-dd'T'HH:mm:ss.SSS
         *
         * @param expDateOrTime : the string to be validated
         * @return true if the string is exp time to be validated, else false;
         */
        fun checkTimeStampToCurrentDate(expDateOrTime: String?): Boolean {

            // A null or empty value counts as not after the current time.
            if(expDateOrTime.isNullOrEmpty())
                return false

            val calInst = Calendar.getInstance()
            // No locale is given, so the default locale and time zone apply. The value must
            // include milliseconds to parse, and text after the milliseconds, such as a zone
            // suffix, is ignored, so the value is read as local time.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            val unformattedDate = calInst.time
            // Formatting the current time and parsing it back gives "now" at millisecond precision
            // in the same format as the value being checked.
            val currentTime = dateFormat.format(unformattedDate)
            try {
                val calendarDate = dateFormat.parse(currentTime)
                val expTimeToBeVerified = dateFormat.parse(expDateOrTime)
                // The comparison is strict: a value equal to now, to the millisecond, returns
                // false. A value that fails to parse is printed and also returns false.
                return expTimeToBeVerified.time - calendarDate.time > 0
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return false
        }

        fun isYoutubeUrl(youTubeURl: String): Boolean {
            var success = false
            val pattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+"
            // An empty string returns false without running the regex; otherwise the whole string
            // must match, with optional scheme and "www" part, a youtube or youtu.be host, and at
            // least one character after the slash.
            if (youTubeURl.isNotEmpty()) {
                success = youTubeURl.matches(pattern.toRegex())
            }
            return success
        }

        /**
         * Perform update and fix security provider.
         *
         * @param activity to update the provider.
         */
        fun updateAndroidSecurityProvider(activity: AppCompatActivity) {
            try {
                // Runs synchronously on the calling thread and updates the platform security
                // provider through Google Play services when needed.
                ProviderInstaller.installIfNeeded(activity)
            } catch (e: GooglePlayServicesRepairableException) {
                // Thrown when Google Play Services is not installed, up-to-date, or enabled
                // Show dialog to allow users to install, update, or otherwise enable Google Play Services.
                val errorCode = e.connectionStatusCode
                // While Play services may be updating, the reported status code is replaced with a
                // fixed code before the error dialog is chosen.
                val errCode = if (GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(activity, errorCode)) {
                    18
                } else {
                    errorCode
                }
                // Shows the standard Play services error dialog on the activity, with request code
                // 0 and no cancel listener.
                GoogleApiAvailability.getInstance().showErrorDialogFragment(activity, errCode, 0, null)
            } catch (e: GooglePlayServicesNotAvailableException) {
                // When Play services are not available at all, this is only logged, and the
                // security provider is left as it is.
                Log.e("SecurityException", "Google Play Services not available.")
            }
        }

        /**
         * Perform hide software keyBoard.
         *
         * @param context the context used to get the input method service.
         * @param view the view holding the window token.
         */
        fun hideKeyBoard(context: Context, view: View?) {
            // A null view makes this a no-op, so callers may pass a view that is not yet bound.
            if (view == null) return

            val inputMethodManager =
                context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden through the window token of the view, with flags 0.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

        }

        private fun toBase64(value: String): String {
            var bytes = ByteArray(0)
            try {
                // UTF-8 is built into the JVM, so the catch leaves the empty array only in theory.
                bytes = value.toByteArray(charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            // Base64.DEFAULT wraps the output and ends it with a newline, unlike
            // getAuthorizationHeader, which uses NO_WRAP.
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        }

        fun read(fileName: String): ByteArray {
            val file = File(fileName)
            // The buffer is sized from File.length converted to Int. A missing file has length 0,
            // and FileInputStream then throws FileNotFoundException, which is printed before an
            // empty array is returned.
            val bytes = ByteArray(file.length().toInt())
            try {
                val buf = BufferedInputStream(FileInputStream(file))
                // Reads into the buffer with a single read call, then closes the stream.
                buf.read(bytes, 0, bytes.size)
                buf.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return bytes
        }

        @SuppressLint("SimpleDateFormat")
        fun formatDate(date1: String, format: String): String {
            return try {
                // The input must be in the form yyyy-MM-dd'T'HH:mm:ss. Both formats use the
                // default locale and time zone. On any failure the input string comes back
                // unchanged.
                SimpleDateFormat(format).format(
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date1)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                date1
            }
        }

        fun getAuthorizationHeader(username: String, password: String): String {
            val credentials = "$username:$password"
            // Builds an HTTP Basic header value: "user:pass" gives "Basic dXNlcjpwYXNz". NO_WRAP
            // keeps the header on one line. toByteArray uses UTF-8.
            return "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
        }

        @SuppressLint("SimpleDateFormat")
        fun getDateGivenFormatToRequireFormat(
            date: String,
            givenInputFormat: String,
            resultInputFormat: String
        ): String {
            // Re-renders a date string from one caller-given pattern into another; on any failure,
            // including a bad pattern, it returns an empty string, unlike formatDate, which
            // returns its input.
            return try {
                val sourceFormat: DateFormat = SimpleDateFormat(givenInputFormat)
                val currentTime = sourceFormat.parse(date)

                val completeDate = SimpleDateFormat(resultInputFormat).format(currentTime)

                completeDate
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Perform request body to handle cart perform.
         *
         * @param subTotal the cart total.
         * @return it returns the CartPerformRequestBody
         */
        @SuppressLint("HardwareIds")
        fun getCartPerformRequestBody(context: Context, subTotal: Int): CartPerformRequestBody {

            // ANDROID_ID is read from secure settings; on Android 8 and later it is scoped to the
            // app signing key, the user and the device.
            val androidID = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )

            // Fills the request with the shop URL from BaseApplication.DEV_URL, the device id and
            // the cart total passed in as an Int.
            val calCartPerformRequestBody = CartPerformRequestBody()
            calCartPerformRequestBody.apply {
                shop = BaseApplication.DEV_URL
                deviceId = androidID
                data = CartPerformData().apply {
                    total = subTotal
                }
            }

            return calCartPerformRequestBody

        }

        /**
         * Tries sources in order and returns the first two-letter code, lowercased: the SIM
         * country, then the configuration locale on CDMA phones or the network country on others,
         * then the configuration locale. The last fallback returns the locale country as it is:
         * not lowercased, possibly empty, and never null.
         */
        fun getDeviceCountryCode(context: Context): String? {
            var countryCode: String? = null

            // Try to get country code from TelephonyManager service
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (tm != null) { // Query first getSimCountryIso()
                countryCode = tm.simCountryIso
                // Any code that is not exactly two letters long, such as an empty SIM value, falls
                // through to the next source.
                if (countryCode != null && countryCode.length == 2) return countryCode.lowercase(
                    Locale.getDefault()
                )
                // CDMA phones take the country of the configuration locale; other phone types use
                // the network country, which is the registered network's ISO code.
                countryCode = if (tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) { // Special case for CDMA Devices
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From Android 7.0 the first entry of the locale list is used; older
                        // versions read the single deprecated locale field.
                        context.resources.configuration.locales[0].country
                    } else {
                        context.resources.configuration.locale.country
                    }
                } else { // For 3G devices (with SIM) query getNetworkCountryIso()
                    tm.networkCountryIso
                }
                if (countryCode != null && countryCode.length == 2) return countryCode.lowercase(
                    Locale.getDefault()
                )
            }

            // If network country not available (tablets maybe), get country code from Locale class

            countryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This branch is also reached when there is no TelephonyManager, as on some
                // tablets.
                context.resources.configuration.locales[0].country
            } else {
                context.resources.configuration.locale.country
            }
            if (countryCode != null && countryCode.length == 2) return countryCode.lowercase(
                Locale.getDefault()
            )

            // If everything else fails, get country code from Locale class (deprecated method in API 24)
            countryCode =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    context.resources.configuration.locales[0].country
                } else {
                    context.resources.configuration.locale.country
                }
            return countryCode
        }

        @SuppressLint("PrivateApi")
        private fun getCDMACountryIso(): String? {
            try {
                val c = Class.forName("android.os.SystemProperties")

                val get =
                    c.getMethod("get", String::class.java)
                // The method is static, so the receiver passed to invoke is ignored.
                val tmpCDMACode =
                    get.invoke(c, "ro.cdma.home.operator.numeric") as String
                when (tmpCDMACode.substring(0, 3).toInt()) {
                    310, 311, 312, 316 -> return "US"
                    330 -> return "PR"
                    204 -> return "NL"
                    232 -> return "AT"
                    247 -> return "LV"
                    255 -> return "UA"
                    262 -> return "DE"
                    283 -> return "AM"
                    414 -> return "MM"
                    434 -> return "UZ"
                    450 -> return "KR"
                    455 -> return "MO"
                    460 -> return "CN"
                    619 -> return "SL"
                    634 -> return "SD"
                }
            } catch (ignored: ClassNotFoundException) {
            } catch (ignored: NoSuchMethodException) {
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            } catch (ignored: NullPointerException) {
            }
            return null
        }

        fun changeKeyboardFocus(context: Context, editText: EditText) {
            // Focus is requested first because the input method is shown for the focused view;
            // SHOW_IMPLICIT is a request the system may decline.
            editText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * This checks the internet connection
         *
         * @param context the context used to get the connectivity service.
         * @return true if a connection is available, else false;
         */
        fun isInternetOn(context: Context): Boolean {
            var isConnected: Boolean
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Works on the deprecated NetworkInfo API; checkConnection below uses
            // NetworkCapabilities from Android 6.0.
            val networkInfo = connectivityManager.activeNetworkInfo
            // An active network that is connected or still connecting counts as online at once.
            if ((networkInfo != null
                            && networkInfo.isConnectedOrConnecting)
                || (networkInfo != null
                        && networkInfo.isConnected
                        && connectivityManager.activeNetworkInfo!!.isAvailable)
            ) {
                isConnected = true
            } else {
                // With no active network, or one that is not connected, every known network of
                // type WIFI or MOBILE is scanned, and one that is connected and available is
                // enough; if none is, the result is false.
                if (networkInfo == null || !networkInfo.isConnected) {
                    val netInfo = connectivityManager.allNetworkInfo
                    for (net in netInfo) {
                        if (net.typeName.equals("WIFI", ignoreCase = true)
                            || net.typeName.equals("MOBILE", ignoreCase = true)
                        ) if (net.isConnected && net.isAvailable) {
                            isConnected = true
                            return isConnected
                        }
                    }
                    return false
                }
                try {
                    // The probe makes a blocking HTTP request on the calling thread with a
                    // 3-second connect timeout and reports online only for status 200; an
                    // IOException gives false.
                    val url = URL("http://www.google.com")
                    val urlc: HttpURLConnection = url.openConnection() as HttpURLConnection
                    urlc.connectTimeout = 3000
                    urlc.connect()
                    isConnected = urlc.responseCode == 200
                } catch (e: IOException) {
                    e.printStackTrace()
                    return false
                }
            }
            return isConnected
        }

        @SuppressLint("DefaultLocale")
        fun isValidUrl(url: String?): Boolean {
            // A null URL is invalid. The input is lowercased before matching, and Patterns.WEB_URL
            // must match the whole string, so a scheme is optional and "example.com" passes.
            if (url == null) return false
            val p = Patterns.WEB_URL
            val m = p.matcher(url.lowercase())
            return m.matches()
        }

        /**
         * Make alert dialog.
         *
         * @param context of the Activity.
         * @param cancelable to the dialog.
         * @param title of the dialog.
         * @param message of the dialog.
         * @param positiveButton text of the dialog.
         * @param onClickListener positive button listener of the dialog.
         * @param negativeButton text of the dialog.
         * @param negativeButtonClick listener of the dialog.
         */
        fun makeAlertDialog(
            context: Context,
            cancelable: Boolean,
            title: String?,
            message: String?,
            positiveButton: String?,
            onClickListener: DialogInterface.OnClickListener,
            negativeButton: String?,
            negativeButtonClick: DialogInterface.OnClickListener?
        ) {

            // Closes a dialog still showing from an earlier call, so that the next one replaces it
            // rather than stacking on top.
            checkAndDismissAlertDialog()

            val builder = AlertDialog.Builder(context)
            builder.setCancelable(cancelable)
            // A null or empty title or message is left out rather than set, so no empty title area
            // is reserved.
            if (title != null && title != "") builder.setTitle(title)
            if (message != null && message != "") builder.setMessage(message)
            // Without a usable label, the fallback listener only dismisses, and onClickListener is
            // never called.
            if (positiveButton != null && positiveButton != "") builder.setPositiveButton(
                positiveButton,
                onClickListener
            ) else builder.setPositiveButton(
                positiveButton
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            // A negative button is added only with a non-empty label; a null listener still closes
            // the dialog, as AlertDialog buttons dismiss after a click.
            if (negativeButton != null && negativeButton != "") builder.setNegativeButton(
                negativeButton,
                negativeButtonClick
            )
            // The context must be an Activity, or the cast throws. If the activity is finishing,
            // no dialog is shown and alertDialog keeps its earlier reference.
            if (!(context as Activity).isFinishing) {
                alertDialog = builder.create()
                // The dialog is shown before its views are looked up because its window content is
                // only in place once it is created and shown.
                alertDialog!!.show()

                val messageText =
                    alertDialog!!.window!!.findViewById<View>(android.R.id.message) as TextView?

                //For setting title text font
                val alertTitle =
                    alertDialog!!.window!!.findViewById<View>(R.id.alertTitle) as TextView?

                val btnPositive =
                    alertDialog!!.window!!.findViewById<View>(android.R.id.button1) as Button?
                val btnNegative =
                    alertDialog!!.window!!.findViewById<View>(android.R.id.button2) as Button?

                alertTitle?.setTextFontSizeColor(context, BaseApplication.appSubHeadingFont)
                // Each font helper is called through a safe call, so a view that is not found is
                // skipped.
                btnPositive?.setTextFont(context, BaseApplication.appSubHeadingFont)
                btnNegative?.setTextFont(context, BaseApplication.appSubHeadingFont)
            }
        }

        /**
         * Perform check and dismiss alert dialog.
         */
        fun checkAndDismissAlertDialog() {
            // Dismisses only when showing; the reference is kept, so later calls just find
            // isShowing false.
            alertDialog?.apply {
                if (isShowing) {
                    dismiss()
                }
            }
        }

        /**
         * Perform show keyBoard.
         *
         * @param context the context to Perform Show  keyBoard.
         */
        fun showKeyBoard(context: Context) {
            (context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )
        }

        /**
         * Perform check is max char.
         *
         * @param value     the string value.
         * @param maxLength the max length.
         * @return true if valid else false.
         */
        fun isMaxChar(value: String?, maxLength: Int): Boolean {
            // Null fails. Length counts UTF-16 units, so a character outside the basic plane, such
            // as most emoji, counts as two; isMinChar below counts the same way.
            return value != null && value.length <= maxLength
        }

        /**
         * Perform check is min char.
         *
         * @param value     the string value.
         * @param minLength the min length.
         * @return true if valid else false.
         */
        fun isMinChar(value: String?, minLength: Int): Boolean {
            return value != null && value.length >= minLength
        }

        /**
         * Perform match the new and confirm password.
         *
         * @param newPass     the new password value.
         * @param confirmPass the confirm password value.
         * @return true if the new and confirm password match else false.
         */
        fun isMatchPassword(newPass: String, confirmPass: String): Boolean {
            // The match is exact and case-sensitive, with no trimming.
            return newPass == confirmPass
        }

        fun openOtherApp(context: Context, appPackageName: String, uri: String, fallbackUrl: String? = "") {
            try {
                // The category marks the link as browsable. On Android 11 and later,
                // FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes the start fail with
                // ActivityNotFoundException when only a browser could open the link, which sends
                // control to the fallback.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // This assignment replaces all flags on the intent rather than adding to them.
                    intent.flags = Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
                }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                // A non-empty fallbackUrl is opened; otherwise, including with the default "", the
                // Play Store page for appPackageName is opened.
                if (!fallbackUrl.isNullOrEmpty()) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
                } else {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
        }

        fun startNewActivity(context: Context, targetIntent: Intent) {
            // The context must be an Activity, or the cast throws; the fade animation is set right
            // after startActivity so that it applies to this transition.
            context.startActivity(targetIntent)
            (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        @SuppressLint("SetTextI18n")
        fun updateCartMenu(noOfItems: Int, cartBadgeCount: TextView?){
            cartBadgeCount?.apply {
                // The badge is made visible first and hidden again when the count is zero or
                // negative; a positive count is shown as a whole number.
                beVisible()
                if(noOfItems > 0) {
                    text =
                        DecimalFormat("0").format(noOfItems)
                }else{
                    beGone()
                }
            }
        }

        /**
         * Perform check internet connection.
         *
         * @param context of the Activity / Fragment.
         */
        fun checkConnection(context: Context): Boolean {
            // A null ConnectivityManager gives false on every API level.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From Android 6.0, the capabilities of the active network are read; only Wi-Fi,
                // cellular and Ethernet transports count, and whether the network really reaches
                // the internet is not checked.
                connectivityManager != null && connectivityManager.getNetworkCapabilities(
                    connectivityManager.activeNetwork
                )?.let { actNw ->

                    when {
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }

                } ?: false
            } else {
                // Before Android 6.0, only mobile and Wi-Fi network types count, so an Ethernet
                // connection gives false on those versions.
                connectivityManager != null && connectivityManager.activeNetworkInfo?.let { nwInfo ->
                    when (nwInfo.type) {
                        ConnectivityManager.TYPE_MOBILE -> true
                        ConnectivityManager.TYPE_WIFI -> true
                        else -> false
                    }
                } ?: false
            }
        }

        /**
         * Perform hide software keyBoard.
         *
         * @param activity the activity used to get the input method service.
         * @param v the view holding the window token.
         */
        fun dialogHideKeyboard(activity: Activity, v: View) {
            val inputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the view's window token with flags 0, as hideKeyBoard does, but requires a
            // non-null view.
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }

        /**
         * Perform show software keyBoard after a short delay.
         *
         * @param activity the activity used to get the input method service.
         * @param v the view to receive the input.
         */
        fun dialogShowKeyboard(activity: Activity, v: View) {
            // The request runs 200 ms later on the view's UI thread, after the current frame, so
            // the view and its window can take focus first.
            v.postDelayed({
                val imm =
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, 0)
            }, 200)
        }

        fun doVibrate(context: Context) {
            // Vibrates once for 300 ms; from Android 8.0 through VibrationEffect at default
            // amplitude, on earlier versions through the deprecated duration call. It needs the
            // VIBRATE permission.
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(300)
            }
        }

        // Enables or disables the view and all of its children.
        fun enableDisableView(view: View, enabled: Boolean) {
            // The parent is set before its children, and the recursion covers nested ViewGroups at
            // any depth.
            view.isEnabled = enabled
            if (view is ViewGroup) {
                for (idx in 0 until view.childCount) {
                    enableDisableView(view.getChildAt(idx), enabled)
                }
            }
        }

        fun setCursorColor(view: EditText, @ColorInt color: Int) {
            try {
                // Reads the cursor drawable resource of the TextView
                val resField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                // Each private field is made accessible before it is read; if a field is missing
                // or access fails on a given platform version, the empty catch leaves the default
                // cursor.
                resField.isAccessible = true
                val drawableResId = resField.getInt(view)

                val editorField = TextView::class.java.getDeclaredField("mEditor")
                editorField.isAccessible = true
                val editor = editorField.get(view)

                val drawable = ContextCompat.getDrawable(view.context, drawableResId)
                drawable!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                // The editor field takes an array, so the same tinted drawable is put in twice.
                val drawables = arrayOf(drawable, drawable)

                // Replaces the editor's cursor drawables with the tinted one
                val cursorField = editor.javaClass.getDeclaredField("mCursorDrawable")
                cursorField.isAccessible = true
                cursorField.set(editor, drawables)
            } catch (e: Exception) {
            }
        }

        fun showSoftKeyboard(view: View, resultReceiver: ResultReceiver?) {
            val configuration = view.context.resources.configuration
            // The soft keyboard is requested only while no hardware keyboard is exposed; otherwise
            // nothing happens.
            if (configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES
            ) {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (resultReceiver != null){
                    // A non-null resultReceiver is told by the input method whether the keyboard
                    // was shown or hidden.
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT, resultReceiver)
                }else{
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }


        fun filterByPackageName(
            context: Context,
            intent: Intent,
            prefix: String
        ) {
            // On Android 11 and later, package visibility rules limit which activities this query
            // can return.
            val matches =
                context.packageManager.queryIntentActivities(intent, 0)
            for (resInfo in matches) {
                // The first activity whose lowercased package name starts with prefix wins. The
                // prefix is not lowercased, so it must already be lowercase to match. The intent
                // is changed in place, and with no match it is left unchanged.
                if (resInfo.activityInfo.packageName.lowercase(Locale.getDefault())
                        .startsWith(prefix)
                ) {
                    intent.setPackage(resInfo.activityInfo.packageName)
                    break
                }
            }
        }

        /**
         * Shows a dialog with a title, a message and one button that closes it.
         */
        fun displayDialog(context: Context, title: String?, message: String?, positiveButton: String?) {
            // Always cancelable, with no negative button; the positive button only closes the
            // dialog, and the earlier dialog handling of makeAlertDialog applies.
            makeAlertDialog(
                context, true, title, message, positiveButton,
                { dialog: DialogInterface, _: Int -> dialog.dismiss() }, null, null
            )
        }

        /**
         * Fetches a product by its numeric id from the Storefront API; null when the request fails
         * or the shop has no such product.
         */
        suspend fun getShopifyProduct(productId: String?): ShopifyProductNode? {
            // A null or empty id returns null without any network call.
            if (productId.isNullOrEmpty()) return null
            // The id is converted with encodeProductID before it is put into the product query,
            // which is sent as a raw GraphQL body.
            val body = requestBody(GraphQLQuery.productDetailQuery(productId.encodeProductID()).toString())
            // runCatching turns any exception into null, including the non-null assertions on the
            // base URL and storefront token and any network error. A response without a body, data
            // or node also ends as null.
            return runCatching {
                RestClient(BaseApplication.appContext, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
                    .getProductDetails(BaseApplication.credential?.storefrontAccessToken!!, body = body)
            }.getOrNull()?.body()?.data?.node
        }

    }
}
