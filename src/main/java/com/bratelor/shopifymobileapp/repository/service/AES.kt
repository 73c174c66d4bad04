/*
 * Decrypts a payload that is Base64 text of a JSON object with value, iv and mac fields, each
 * itself Base64. The string overload decodes the payload and parses it with Gson into AESModel. It
 * then checks the MAC and hands the decoded IV, key and ciphertext to the byte overload, which
 * runs AES/CBC/PKCS5Padding. The same key bytes serve both the HMAC and the cipher. encrypt is the
 * matching CBC primitive and builds no JSON or MAC.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AES {

    fun decrypt(givenString: String? = null): String {
        //get json
        val gson = Gson()
        val aesModel = gson.fromJson(
            String(
                Base64.decode(
                    givenString,
                    Base64.DEFAULT
                ), Charsets.UTF_8
            ), AESModel::class.java
        )
        //get all model properties
        val data = Base64.decode(aesModel.getValue(), Base64.DEFAULT)
        // CBC needs a 16-byte IV; any other length makes Cipher.init throw
        // InvalidAlgorithmParameterException.
        val iv = Base64.decode(aesModel.getIv(), Base64.DEFAULT)
        val keyString: String = "YOUR_AES_KEY_BASE64"
        val key_bytes: ByteArray = Base64.decode(keyString, Base64.DEFAULT)

        //check the MAC, the hex HMAC-SHA256 of the base64 IV and value, before decrypting
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key_bytes, "HmacSHA256"))
        // The HMAC input is the Base64 text as it arrived, IV first, not the decoded bytes, and
        // %02x gives lowercase hex (byte 0x0A becomes "0a"), so the sender's mac must match in
        // both text and case.
        val expectedMac = mac.doFinal((aesModel.getIv() + aesModel.getValue()).toByteArray()).joinToString("") { "%02x".format(it) }
        if (!MessageDigest.isEqual(expectedMac.toByteArray(), aesModel.getMac().toByteArray())) {
            throw SecurityException("The payload's MAC does not match")
        }

        //run decryption
        var decrpted: ByteArray
        try {
            decrpted = decrypt(iv, key_bytes, data)!!
        } catch (e: OutOfMemoryError) {
            decrpted = "".toByteArray()
            e.printStackTrace()
        } catch (e: Exception) {
            decrpted = "".toByteArray()
            e.printStackTrace()
            throw e
        }

        return String(decrpted)

    }

    // Gson model of the encrypted payload: value, IV and MAC
    class AESModel {
        @SerializedName("value")
        private var value: String = ""

        fun getValue(): String {
            return value
        }

        fun setValue(value: String) {
            this.value = value
        }

        @SerializedName("iv")
        private var iv: String = ""

        @SerializedName("mac")
        private var mac: String = ""

        fun getIv(): String {
            return iv
        }

        fun setIv(iv: String) {
            this.iv = iv
        }

        fun getMac(): String {
            return mac
        }

        fun setMac(mac: String) {
            this.mac = mac
        }

    }

    fun decrypt(iv: ByteArray, key: ByteArray, encrypted: ByteArray): ByteArray? {
        val iv_spec = IvParameterSpec(iv)
        val secret_key_spec = SecretKeySpec(key, "AES")
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(Cipher.DECRYPT_MODE, secret_key_spec, iv_spec)
        return c.doFinal(encrypted)
    }

    /**
     * PKCS5 padding rounds the output up to the next multiple of 16 and adds a full block when the
     * input is already aligned: 20 bytes give 32, and 16 bytes also give 32.
     */
    fun encrypt(iv: ByteArray, key_bytes: ByteArray, value: ByteArray): ByteArray {
        val iv_spec = IvParameterSpec(iv)
        val secret_key_spec = SecretKeySpec(key_bytes, "AES")
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(Cipher.ENCRYPT_MODE, secret_key_spec, iv_spec)
        val encrypted = c.doFinal(value)
        return encrypted
    }
}
