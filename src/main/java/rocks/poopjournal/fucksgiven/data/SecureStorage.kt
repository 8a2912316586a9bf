/*
 * Stores the app password as a random salt and a hash, both as Base64 text in preferences. A check
 * recomputes the hash with the stored salt and compares the two.
 */
package rocks.poopjournal.fucksgiven.data

import android.content.Context
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the app password as a salted SHA-256 hash in private SharedPreferences, never the password. */
@Singleton
class SecureStorage @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences("secure_storage", Context.MODE_PRIVATE)

    fun hasPassword(): Boolean = preferences.contains(HASH)

    fun setPassword(password: String) {
        // A new 16-byte salt is made each time, so the same password set twice stores different
        // hashes.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        preferences.edit()
            .putString(SALT, Base64.encodeToString(salt, Base64.NO_WRAP))
            .putString(HASH, hash(salt, password))
            .apply()
    }

    fun checkPassword(password: String): Boolean {
        // No stored salt means no password was ever set, so every check fails.
        val salt = Base64.decode(preferences.getString(SALT, null) ?: return false, Base64.NO_WRAP)
        // The comparison takes the same time wherever the two values first differ.
        return MessageDigest.isEqual(hash(salt, password).toByteArray(), preferences.getString(HASH, "")!!.toByteArray())
    }

    fun clearPassword() {
        preferences.edit().remove(SALT).remove(HASH).apply()
    }

    private fun hash(salt: ByteArray, password: String): String {
        // Hashes the salt bytes followed by the password's UTF-8 bytes. The 32-byte digest becomes
        // 44 Base64 characters.
        val digest = MessageDigest.getInstance("SHA-256").apply { update(salt) }.digest(password.toByteArray())
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }

    private companion object {
        const val SALT = "salt"
        const val HASH = "hash"
    }
}
