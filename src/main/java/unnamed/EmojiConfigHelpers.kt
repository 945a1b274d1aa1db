/*
 * Two factory functions that each return a new emoji2 config helper, one for API 28 and one for
 * API 19 and later.
 */
package unnamed

import androidx.emoji2.text.DefaultEmojiCompatConfig

/*
 * emoji2's helpers that find the downloadable emoji font provider and read its signatures, as the
 * copy of its default config factory (ObjectWrapper3 kind 6) picks them by release: the API 28 one
 * reads the signing certificates, the older one the package signatures. kind is the number the
 * copy gives each; the helpers themselves are emoji2's.
 */

fun ModernImpl(kind: Byte): DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper =
    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()

/**
 * Each call builds a fresh helper, so no helper is shared between callers.
 */
fun LegacyImpl(kind: Byte): DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper =
    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
