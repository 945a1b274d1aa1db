/*
 * Defines fifteen Size and TextSize pairs used twice: token N+15 repeats those two values from
 * token N, and the two halves differ in their style weights and in a few Alpha values. Many fields
 * copy an earlier field instead of calling TypefaceTokens again, so changing one link alters every
 * later token that chains from it. Token 4 holds the only negative Alpha, derived from a positive
 * sp value.
 */
package unnamed;

import androidx.compose.material3.tokens.TypefaceTokens;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Table of 30 style tokens, each a group of five constants: color source, size, text size, alpha
 * and style identifier. All are set once in the static initializer below, and the numeric ones
 * hold sp values packed as TextUnit longs.
 */
public abstract class SizeTokens {
    /**
     * Each tokenNColor is copied from the previous token's color, so all thirty hold the same
     * TypefaceTokens.Plain reference. To change one token's color, break its chain link.
     */
    public static final GenericFontFamily token1Color;
    /**
     * The five fields of each token are declared together and assigned together in the static
     * block, in token order.
     */
    public static final long token1Size;
    public static final long token1TextSize;
    public static final long token1Alpha;
    /**
     * Style fields hold FontWeight values from TypefaceTokens, one of regular, medium or bold,
     * most of them assigned through a chain of copies below.
     */
    public static final FontWeight token1Style;
    public static final GenericFontFamily token2Color;
    public static final long token2Size;
    public static final long token2TextSize;
    public static final long token2Alpha;
    public static final FontWeight token2Style;
    public static final GenericFontFamily token3Color;
    public static final long token3Size;
    public static final long token3TextSize;
    public static final long token3Alpha;
    public static final FontWeight token3Style;
    public static final GenericFontFamily token4Color;
    public static final long token4Size;
    public static final long token4TextSize;
    public static final long token4Alpha;
    public static final FontWeight token4Style;
    public static final GenericFontFamily token5Color;
    public static final long token5Size;
    public static final long token5TextSize;
    public static final long token5Alpha;
    public static final FontWeight token5Style;
    public static final GenericFontFamily token6Color;
    public static final long token6Size;
    public static final long token6TextSize;
    public static final long token6Alpha;
    public static final FontWeight token6Style;
    public static final GenericFontFamily token7Color;
    public static final long token7Size;
    public static final long token7TextSize;
    public static final long token7Alpha;
    public static final FontWeight token7Style;
    public static final GenericFontFamily token8Color;
    public static final long token8Size;
    public static final long token8TextSize;
    public static final long token8Alpha;
    public static final FontWeight token8Style;
    public static final GenericFontFamily token9Color;
    public static final long token9Size;
    public static final long token9TextSize;
    public static final long token9Alpha;
    public static final FontWeight token9Style;
    public static final GenericFontFamily token10Color;
    public static final long token10Size;
    public static final long token10TextSize;
    public static final long token10Alpha;
    public static final FontWeight token10Style;
    public static final GenericFontFamily token11Color;
    public static final long token11Size;
    public static final long token11TextSize;
    public static final long token11Alpha;
    public static final FontWeight token11Style;
    public static final GenericFontFamily token12Color;
    public static final long token12Size;
    public static final long token12TextSize;
    public static final long token12Alpha;
    public static final FontWeight token12Style;
    public static final GenericFontFamily token13Color;
    public static final long token13Size;
    public static final long token13TextSize;
    public static final long token13Alpha;
    public static final FontWeight token13Style;
    public static final GenericFontFamily token14Color;
    public static final long token14Size;
    public static final long token14TextSize;
    public static final long token14Alpha;
    public static final FontWeight token14Style;
    public static final GenericFontFamily token15Color;
    public static final long token15Size;
    public static final long token15TextSize;
    public static final long token15Alpha;
    public static final FontWeight token15Style;
    public static final GenericFontFamily token16Color;
    public static final long token16Size;
    public static final long token16TextSize;
    public static final long token16Alpha;
    public static final FontWeight token16Style;
    public static final GenericFontFamily token17Color;
    public static final long token17Size;
    public static final long token17TextSize;
    public static final long token17Alpha;
    public static final FontWeight token17Style;
    public static final GenericFontFamily token18Color;
    public static final long token18Size;
    public static final long token18TextSize;
    public static final long token18Alpha;
    public static final FontWeight token18Style;
    public static final GenericFontFamily token19Color;
    public static final long token19Size;
    public static final long token19TextSize;
    public static final long token19Alpha;
    public static final FontWeight token19Style;
    public static final GenericFontFamily token20Color;
    public static final long token20Size;
    public static final long token20TextSize;
    public static final long token20Alpha;
    public static final FontWeight token20Style;
    public static final GenericFontFamily token21Color;
    public static final long token21Size;
    public static final long token21TextSize;
    public static final long token21Alpha;
    public static final FontWeight token21Style;
    public static final GenericFontFamily token22Color;
    public static final long token22Size;
    public static final long token22TextSize;
    public static final long token22Alpha;
    public static final FontWeight token22Style;
    public static final GenericFontFamily token23Color;
    public static final long token23Size;
    public static final long token23TextSize;
    public static final long token23Alpha;
    public static final FontWeight token23Style;
    public static final GenericFontFamily token24Color;
    public static final long token24Size;
    public static final long token24TextSize;
    public static final long token24Alpha;
    public static final FontWeight token24Style;
    public static final GenericFontFamily token25Color;
    public static final long token25Size;
    public static final long token25TextSize;
    public static final long token25Alpha;
    public static final FontWeight token25Style;
    public static final GenericFontFamily token26Color;
    public static final long token26Size;
    public static final long token26TextSize;
    public static final long token26Alpha;
    public static final FontWeight token26Style;
    public static final GenericFontFamily token27Color;
    public static final long token27Size;
    public static final long token27TextSize;
    public static final long token27Alpha;
    public static final FontWeight token27Style;
    public static final GenericFontFamily token28Color;
    public static final long token28Size;
    public static final long token28TextSize;
    public static final long token28Alpha;
    public static final FontWeight token28Style;
    public static final GenericFontFamily token29Color;
    public static final long token29Size;
    public static final long token29TextSize;
    public static final long token29Alpha;
    public static final FontWeight token29Style;
    public static final GenericFontFamily token30Color;
    public static final long token30Size;
    public static final long token30TextSize;
    public static final long token30Alpha;
    public static final FontWeight token30Style;

    static {
        FontWeight initialStyle = TypefaceTokens.INSTANCE.getWeightBold();
        token1Color = TypefaceTokens.INSTANCE.getPlain();
        // Size uses the double overload of getSp and TextSize the int overload; both give sp
        // TextUnits, so token 1 holds 24 sp and 16 sp.
        token1Size = TextUnitKt.getSp((double)24.0F);
        token1TextSize = TextUnitKt.getSp(16);
        token1Alpha = TextUnitKt.getSp(0.5);
        // The regular weight starts the style chain that tokens 2 to 9 inherit one by one.
        token1Style = TypefaceTokens.INSTANCE.getWeightRegular();
        token2Color = token1Color;
        token2Size = TextUnitKt.getSp((double)20.0F);
        // Token 2 is 20 sp over 14 sp with a 0.2 sp Alpha; tokens 10 and 15 share this Size and
        // TextSize but use a 0.1 sp Alpha and the medium weight.
        token2TextSize = TextUnitKt.getSp(14);
        token2Alpha = TextUnitKt.getSp(0.2);
        token2Style = token1Style;
        token3Color = token2Color;
        token3Size = TextUnitKt.getSp((double)16.0F);
        // Token 3 and token 11 share 16 sp over 12 sp, but token 3 has Alpha 0.4 sp and the
        // regular weight, while token 11 has 0.5 sp and medium.
        token3TextSize = TextUnitKt.getSp(12);
        token3Alpha = TextUnitKt.getSp(0.4);
        token3Style = token2Style;
        token4Color = token3Color;
        // Token 4 is the largest entry, 64 sp Size with 57 sp TextSize; token 19 repeats both.
        token4Size = TextUnitKt.getSp((double)64.0F);
        token4TextSize = TextUnitKt.getSp(57);
        // baseAlpha holds 0.2 sp, the same value as token2Alpha, and only serves to derive
        // token4Alpha.
        long baseAlpha = TextUnitKt.getSp(0.2);
        // negating a value is only allowed when its unit type is set
        long unitType = baseAlpha & 1095216660480L;
        // The failure path runs before any negation, so an Unspecified value never reaches pack.
        if (unitType == 0L) {
            InlineClassHelperKt.throwIllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // The sign flip keeps the unit bits: the packed long is rebuilt from unitType and the
        // negated number that ScaledUnitOps.valueOf reads from baseAlpha.
        token4Alpha = TextUnitKt.pack(unitType, -ScaledUnitOps.valueOf(baseAlpha));
        token4Style = token3Style;
        token5Color = token4Color;
        token5Size = TextUnitKt.getSp((double)52.0F);
        token5TextSize = TextUnitKt.getSp(45);
        // Tokens 5 to 9 share an Alpha of 0 sp and step Size down 52, 44, 40, 36, 32 sp while
        // TextSize goes 45, 36, 32, 28, 24 sp.
        token5Alpha = TextUnitKt.getSp(0.0);
        token5Style = token4Style;
        token6Color = token5Color;
        token6Size = TextUnitKt.getSp((double)44.0F);
        token6TextSize = TextUnitKt.getSp(36);
        token6Alpha = TextUnitKt.getSp(0.0);
        token6Style = token5Style;
        token7Color = token6Color;
        token7Size = TextUnitKt.getSp((double)40.0F);
        token7TextSize = TextUnitKt.getSp(32);
        token7Alpha = TextUnitKt.getSp(0.0);
        token7Style = token6Style;
        token8Color = token7Color;
        token8Size = TextUnitKt.getSp((double)36.0F);
        token8TextSize = TextUnitKt.getSp(28);
        token8Alpha = TextUnitKt.getSp(0.0);
        token8Style = token7Style;
        token9Color = token8Color;
        token9Size = TextUnitKt.getSp((double)32.0F);
        token9TextSize = TextUnitKt.getSp(24);
        token9Alpha = TextUnitKt.getSp(0.0);
        token9Style = token8Style;
        token10Color = token9Color;
        token10Size = TextUnitKt.getSp((double)20.0F);
        token10TextSize = TextUnitKt.getSp(14);
        token10Alpha = TextUnitKt.getSp(0.1);
        // Token 10 switches to the medium weight, and tokens 11 and 12 inherit it through the
        // chain.
        token10Style = TypefaceTokens.INSTANCE.getWeightMedium();
        token11Color = token10Color;
        token11Size = TextUnitKt.getSp((double)16.0F);
        token11TextSize = TextUnitKt.getSp(12);
        token11Alpha = TextUnitKt.getSp(0.5);
        token11Style = token10Style;
        token12Color = token11Color;
        token12Size = TextUnitKt.getSp((double)16.0F);
        // Token 12 differs from token 11 only in TextSize, 11 sp instead of 12 sp.
        token12TextSize = TextUnitKt.getSp(11);
        token12Alpha = TextUnitKt.getSp(0.5);
        token12Style = token11Style;
        token13Color = token12Color;
        token13Size = TextUnitKt.getSp((double)28.0F);
        token13TextSize = TextUnitKt.getSp(22);
        token13Alpha = TextUnitKt.getSp(0.0);
        // Token 13 links back to token9Style, so it takes the regular weight rather than the
        // medium weight of tokens 10 to 12.
        token13Style = token9Style;
        token14Color = token13Color;
        // Token 14 repeats token 1's 24 sp over 16 sp, but with a 0.2 sp Alpha.
        token14Size = TextUnitKt.getSp((double)24.0F);
        token14TextSize = TextUnitKt.getSp(16);
        token14Alpha = TextUnitKt.getSp(0.2);
        // Linking to token12Style rather than token13Style restores the medium weight for tokens
        // 14 and 15.
        token14Style = token12Style;
        token15Color = token14Color;
        token15Size = TextUnitKt.getSp((double)20.0F);
        token15TextSize = TextUnitKt.getSp(14);
        token15Alpha = TextUnitKt.getSp(0.1);
        token15Style = token14Style;
        // Token 16 begins the second half: from here to token 30, Sizes and TextSizes repeat
        // tokens 1 to 15 in the same order.
        token16Color = token15Color;
        token16Size = TextUnitKt.getSp((double)24.0F);
        token16TextSize = TextUnitKt.getSp(16);
        // 0.15 sp here against token 1's 0.5 sp; tokens 17, 19 and 29 also differ in Alpha from
        // their first-half twins, and the rest match.
        token16Alpha = TextUnitKt.getSp(0.15);
        // token16Style follows token15Style, so the second half opens with the medium weight,
        // which tokens 17 to 24 keep.
        token16Style = token15Style;
        token17Color = token16Color;
        token17Size = TextUnitKt.getSp((double)20.0F);
        token17TextSize = TextUnitKt.getSp(14);
        token17Alpha = TextUnitKt.getSp(0.25);
        token17Style = token16Style;
        token18Color = token17Color;
        token18Size = TextUnitKt.getSp((double)16.0F);
        token18TextSize = TextUnitKt.getSp(12);
        token18Alpha = TextUnitKt.getSp(0.4);
        token18Style = token17Style;
        token19Color = token18Color;
        token19Size = TextUnitKt.getSp((double)64.0F);
        token19TextSize = TextUnitKt.getSp(57);
        // getSp(0) gives the same 0 sp as getSp(0.0) in tokens 5 to 9, so token 19 is the only one
        // in this run whose Alpha differs from its twin, 0 where token 4 holds a negated 0.2 sp.
        token19Alpha = TextUnitKt.getSp(0);
        token19Style = token18Style;
        token20Color = token19Color;
        token20Size = TextUnitKt.getSp((double)52.0F);
        token20TextSize = TextUnitKt.getSp(45);
        token20Alpha = TextUnitKt.getSp(0);
        token20Style = token19Style;
        token21Color = token20Color;
        token21Size = TextUnitKt.getSp((double)44.0F);
        token21TextSize = TextUnitKt.getSp(36);
        token21Alpha = TextUnitKt.getSp(0);
        token21Style = token20Style;
        token22Color = token21Color;
        token22Size = TextUnitKt.getSp((double)40.0F);
        token22TextSize = TextUnitKt.getSp(32);
        token22Alpha = TextUnitKt.getSp(0);
        token22Style = token21Style;
        token23Color = token22Color;
        token23Size = TextUnitKt.getSp((double)36.0F);
        token23TextSize = TextUnitKt.getSp(28);
        token23Alpha = TextUnitKt.getSp(0);
        token23Style = token22Style;
        token24Color = token23Color;
        token24Size = TextUnitKt.getSp((double)32.0F);
        token24TextSize = TextUnitKt.getSp(24);
        token24Alpha = TextUnitKt.getSp(0);
        token24Style = token23Style;
        token25Color = token24Color;
        token25Size = TextUnitKt.getSp((double)20.0F);
        token25TextSize = TextUnitKt.getSp(14);
        token25Alpha = TextUnitKt.getSp(0.1);
        // Token 25 switches to bold, as token 10 switched to medium; tokens 26 and 27 inherit
        // bold.
        token25Style = TypefaceTokens.INSTANCE.getWeightBold();
        token26Color = token25Color;
        token26Size = TextUnitKt.getSp((double)16.0F);
        token26TextSize = TextUnitKt.getSp(12);
        token26Alpha = TextUnitKt.getSp(0.5);
        token26Style = token25Style;
        token27Color = token26Color;
        token27Size = TextUnitKt.getSp((double)16.0F);
        token27TextSize = TextUnitKt.getSp(11);
        token27Alpha = TextUnitKt.getSp(0.5);
        token27Style = token26Style;
        token28Color = token27Color;
        token28Size = TextUnitKt.getSp((double)28.0F);
        token28TextSize = TextUnitKt.getSp(22);
        token28Alpha = TextUnitKt.getSp(0);
        // token28Style links back to token24Style, giving token 28 the medium weight while tokens
        // 25 to 27 are bold, the same one-step-back link token 13 uses.
        token28Style = token24Style;
        token29Color = token28Color;
        token29Size = TextUnitKt.getSp((double)24.0F);
        token29TextSize = TextUnitKt.getSp(16);
        token29Alpha = TextUnitKt.getSp(0.15);
        // Linking to token27Style brings bold back for tokens 29 and 30.
        token29Style = token27Style;
        token30Color = token29Color;
        token30Size = TextUnitKt.getSp((double)20.0F);
        token30TextSize = TextUnitKt.getSp(14);
        token30Alpha = TextUnitKt.getSp(0.1);
        token30Style = token29Style;
    }
}
