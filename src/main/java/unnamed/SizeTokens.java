package unnamed;

/**
 * Table of 30 style tokens, each a group of five constants: color source, size, text size, alpha
 * and style identifier. All are set once in the static initializer below, and the numeric ones
 * hold longs built by ScaledUnits.
 */
public abstract class SizeTokens {
    /**
     * Each tokenNColor is copied from the previous token's color, so all thirty hold the same
     * FontSources.standard reference. To change one token's color, break its chain link.
     */
    public static final FontSource token1Color;
    public static final long token1Size;
    public static final long token1TextSize;
    public static final long token1Alpha;
    /**
     * Styles are chained too, with breaks. Tokens 1–9 and 13 end up with largeStyle; 10–12, 14–24
     * and 28 with smallStyle; 25–27, 29 and 30 with plainStyle.
     */
    public static final Identifier token1Style;
    public static final FontSource token2Color;
    public static final long token2Size;
    public static final long token2TextSize;
    public static final long token2Alpha;
    public static final Identifier token2Style;
    public static final FontSource token3Color;
    public static final long token3Size;
    public static final long token3TextSize;
    public static final long token3Alpha;
    public static final Identifier token3Style;
    public static final FontSource token4Color;
    public static final long token4Size;
    public static final long token4TextSize;
    public static final long token4Alpha;
    public static final Identifier token4Style;
    public static final FontSource token5Color;
    public static final long token5Size;
    public static final long token5TextSize;
    public static final long token5Alpha;
    public static final Identifier token5Style;
    public static final FontSource token6Color;
    public static final long token6Size;
    public static final long token6TextSize;
    public static final long token6Alpha;
    public static final Identifier token6Style;
    public static final FontSource token7Color;
    public static final long token7Size;
    public static final long token7TextSize;
    public static final long token7Alpha;
    public static final Identifier token7Style;
    public static final FontSource token8Color;
    public static final long token8Size;
    public static final long token8TextSize;
    public static final long token8Alpha;
    public static final Identifier token8Style;
    public static final FontSource token9Color;
    public static final long token9Size;
    public static final long token9TextSize;
    public static final long token9Alpha;
    public static final Identifier token9Style;
    public static final FontSource token10Color;
    public static final long token10Size;
    public static final long token10TextSize;
    public static final long token10Alpha;
    public static final Identifier token10Style;
    public static final FontSource token11Color;
    public static final long token11Size;
    public static final long token11TextSize;
    public static final long token11Alpha;
    public static final Identifier token11Style;
    public static final FontSource token12Color;
    public static final long token12Size;
    public static final long token12TextSize;
    public static final long token12Alpha;
    public static final Identifier token12Style;
    public static final FontSource token13Color;
    public static final long token13Size;
    public static final long token13TextSize;
    public static final long token13Alpha;
    public static final Identifier token13Style;
    public static final FontSource token14Color;
    public static final long token14Size;
    public static final long token14TextSize;
    public static final long token14Alpha;
    public static final Identifier token14Style;
    public static final FontSource token15Color;
    public static final long token15Size;
    public static final long token15TextSize;
    public static final long token15Alpha;
    public static final Identifier token15Style;
    public static final FontSource token16Color;
    public static final long token16Size;
    public static final long token16TextSize;
    public static final long token16Alpha;
    public static final Identifier token16Style;
    public static final FontSource token17Color;
    public static final long token17Size;
    public static final long token17TextSize;
    public static final long token17Alpha;
    public static final Identifier token17Style;
    public static final FontSource token18Color;
    public static final long token18Size;
    public static final long token18TextSize;
    public static final long token18Alpha;
    public static final Identifier token18Style;
    public static final FontSource token19Color;
    public static final long token19Size;
    public static final long token19TextSize;
    public static final long token19Alpha;
    public static final Identifier token19Style;
    public static final FontSource token20Color;
    public static final long token20Size;
    public static final long token20TextSize;
    public static final long token20Alpha;
    public static final Identifier token20Style;
    public static final FontSource token21Color;
    public static final long token21Size;
    public static final long token21TextSize;
    public static final long token21Alpha;
    public static final Identifier token21Style;
    public static final FontSource token22Color;
    public static final long token22Size;
    public static final long token22TextSize;
    public static final long token22Alpha;
    public static final Identifier token22Style;
    public static final FontSource token23Color;
    public static final long token23Size;
    public static final long token23TextSize;
    public static final long token23Alpha;
    public static final Identifier token23Style;
    public static final FontSource token24Color;
    public static final long token24Size;
    public static final long token24TextSize;
    public static final long token24Alpha;
    public static final Identifier token24Style;
    public static final FontSource token25Color;
    public static final long token25Size;
    public static final long token25TextSize;
    public static final long token25Alpha;
    public static final Identifier token25Style;
    public static final FontSource token26Color;
    public static final long token26Size;
    public static final long token26TextSize;
    public static final long token26Alpha;
    public static final Identifier token26Style;
    public static final FontSource token27Color;
    public static final long token27Size;
    public static final long token27TextSize;
    public static final long token27Alpha;
    public static final Identifier token27Style;
    public static final FontSource token28Color;
    public static final long token28Size;
    public static final long token28TextSize;
    public static final long token28Alpha;
    public static final Identifier token28Style;
    public static final FontSource token29Color;
    public static final long token29Size;
    public static final long token29TextSize;
    public static final long token29Alpha;
    public static final Identifier token29Style;
    public static final FontSource token30Color;
    public static final long token30Size;
    public static final long token30TextSize;
    public static final long token30Alpha;
    public static final Identifier token30Style;

    static {
        // Order matters here. Most fields copy an earlier token's field, and Java rejects reading
        // a blank static final before it is definitely assigned. Each source assignment must stay
        // above every copy of it.
        Identifier initialStyle = StyleIdentifiers.plainStyle;
        token1Color = FontSources.standard;
        // In this table, size is always larger than text size: 24 against 16 here, 64 against 57
        // for token4. Sizes go through fromDouble and text sizes through fromInt.
        token1Size = ScaledUnits.fromDouble((double)24.0F);
        token1TextSize = ScaledUnits.fromInt(16);
        token1Alpha = ScaledUnits.fromDouble(0.5);
        token1Style = StyleIdentifiers.largeStyle;
        token2Color = token1Color;
        token2Size = ScaledUnits.fromDouble((double)20.0F);
        token2TextSize = ScaledUnits.fromInt(14);
        token2Alpha = ScaledUnits.fromDouble(0.2);
        token2Style = token1Style;
        token3Color = token2Color;
        token3Size = ScaledUnits.fromDouble((double)16.0F);
        token3TextSize = ScaledUnits.fromInt(12);
        token3Alpha = ScaledUnits.fromDouble(0.4);
        token3Style = token2Style;
        token4Color = token3Color;
        // Tokens 4–9 form a descending scale: 64/57, 52/45, 44/36, 40/32, 36/28 and 32/24. Tokens
        // 19–24 repeat it exactly.
        token4Size = ScaledUnits.fromDouble((double)64.0F);
        token4TextSize = ScaledUnits.fromInt(57);
        // token4Alpha is this value negated, so 0.2 becomes -0.2 with the same unit type. It is
        // the only negative alpha in the table.
        long baseAlpha = ScaledUnits.fromDouble(0.2);
        UnitKind[] unitKinds = ScaledUnitOps.unitKinds;
        // negating a value is only allowed when its unit type is set
        long unitType = baseAlpha & 1095216660480L;
        if (unitType == 0L) {
            ArgumentChecks.fail("Cannot perform operation for Unspecified type.");
        }
        // pack rebuilds the long from the negated value and the extracted type bits, so the unit
        // type survives the sign change.
        token4Alpha = ScaledUnits.pack(-ScaledUnitOps.valueOf(baseAlpha), unitType);
        token4Style = token3Style;
        token5Color = token4Color;
        token5Size = ScaledUnits.fromDouble((double)52.0F);
        token5TextSize = ScaledUnits.fromInt(45);
        // Tokens 5–9 and 13 get a zero alpha through fromDouble(0.0); tokens 19–24 and 28 use
        // fromInt(0) instead.
        token5Alpha = ScaledUnits.fromDouble(0.0);
        token5Style = token4Style;
        token6Color = token5Color;
        token6Size = ScaledUnits.fromDouble((double)44.0F);
        token6TextSize = ScaledUnits.fromInt(36);
        token6Alpha = ScaledUnits.fromDouble(0.0);
        token6Style = token5Style;
        token7Color = token6Color;
        token7Size = ScaledUnits.fromDouble((double)40.0F);
        token7TextSize = ScaledUnits.fromInt(32);
        token7Alpha = ScaledUnits.fromDouble(0.0);
        token7Style = token6Style;
        token8Color = token7Color;
        token8Size = ScaledUnits.fromDouble((double)36.0F);
        token8TextSize = ScaledUnits.fromInt(28);
        token8Alpha = ScaledUnits.fromDouble(0.0);
        token8Style = token7Style;
        token9Color = token8Color;
        token9Size = ScaledUnits.fromDouble((double)32.0F);
        token9TextSize = ScaledUnits.fromInt(24);
        token9Alpha = ScaledUnits.fromDouble(0.0);
        token9Style = token8Style;
        token10Color = token9Color;
        token10Size = ScaledUnits.fromDouble((double)20.0F);
        token10TextSize = ScaledUnits.fromInt(14);
        token10Alpha = ScaledUnits.fromDouble(0.1);
        // smallStyle starts here. Tokens 10–12 reuse the 20/14 and 16/12 pairs, except token12 has
        // text size 11.
        token10Style = StyleIdentifiers.smallStyle;
        token11Color = token10Color;
        token11Size = ScaledUnits.fromDouble((double)16.0F);
        token11TextSize = ScaledUnits.fromInt(12);
        token11Alpha = ScaledUnits.fromDouble(0.5);
        token11Style = token10Style;
        token12Color = token11Color;
        token12Size = ScaledUnits.fromDouble((double)16.0F);
        token12TextSize = ScaledUnits.fromInt(11);
        token12Alpha = ScaledUnits.fromDouble(0.5);
        token12Style = token11Style;
        token13Color = token12Color;
        token13Size = ScaledUnits.fromDouble((double)28.0F);
        token13TextSize = ScaledUnits.fromInt(22);
        token13Alpha = ScaledUnits.fromDouble(0.0);
        // token13 takes largeStyle from token9, not from token12 just above.
        token13Style = token9Style;
        token14Color = token13Color;
        token14Size = ScaledUnits.fromDouble((double)24.0F);
        token14TextSize = ScaledUnits.fromInt(16);
        token14Alpha = ScaledUnits.fromDouble(0.2);
        // Copying token12 brings smallStyle back for token14 and, through the chain, for tokens
        // 15–24.
        token14Style = token12Style;
        token15Color = token14Color;
        token15Size = ScaledUnits.fromDouble((double)20.0F);
        token15TextSize = ScaledUnits.fromInt(14);
        token15Alpha = ScaledUnits.fromDouble(0.1);
        token15Style = token14Style;
        token16Color = token15Color;
        token16Size = ScaledUnits.fromDouble((double)24.0F);
        token16TextSize = ScaledUnits.fromInt(16);
        token16Alpha = ScaledUnits.fromDouble(0.15);
        token16Style = token15Style;
        token17Color = token16Color;
        token17Size = ScaledUnits.fromDouble((double)20.0F);
        token17TextSize = ScaledUnits.fromInt(14);
        token17Alpha = ScaledUnits.fromDouble(0.25);
        token17Style = token16Style;
        token18Color = token17Color;
        token18Size = ScaledUnits.fromDouble((double)16.0F);
        token18TextSize = ScaledUnits.fromInt(12);
        token18Alpha = ScaledUnits.fromDouble(0.4);
        token18Style = token17Style;
        token19Color = token18Color;
        token19Size = ScaledUnits.fromDouble((double)64.0F);
        token19TextSize = ScaledUnits.fromInt(57);
        token19Alpha = ScaledUnits.fromInt(0);
        token19Style = token18Style;
        token20Color = token19Color;
        token20Size = ScaledUnits.fromDouble((double)52.0F);
        token20TextSize = ScaledUnits.fromInt(45);
        token20Alpha = ScaledUnits.fromInt(0);
        token20Style = token19Style;
        token21Color = token20Color;
        token21Size = ScaledUnits.fromDouble((double)44.0F);
        token21TextSize = ScaledUnits.fromInt(36);
        token21Alpha = ScaledUnits.fromInt(0);
        token21Style = token20Style;
        token22Color = token21Color;
        token22Size = ScaledUnits.fromDouble((double)40.0F);
        token22TextSize = ScaledUnits.fromInt(32);
        token22Alpha = ScaledUnits.fromInt(0);
        token22Style = token21Style;
        token23Color = token22Color;
        token23Size = ScaledUnits.fromDouble((double)36.0F);
        token23TextSize = ScaledUnits.fromInt(28);
        token23Alpha = ScaledUnits.fromInt(0);
        token23Style = token22Style;
        token24Color = token23Color;
        token24Size = ScaledUnits.fromDouble((double)32.0F);
        token24TextSize = ScaledUnits.fromInt(24);
        token24Alpha = ScaledUnits.fromInt(0);
        token24Style = token23Style;
        token25Color = token24Color;
        token25Size = ScaledUnits.fromDouble((double)20.0F);
        token25TextSize = ScaledUnits.fromInt(14);
        token25Alpha = ScaledUnits.fromDouble(0.1);
        // This is the first use of plainStyle; tokens 26 and 27 inherit it.
        token25Style = StyleIdentifiers.plainStyle;
        token26Color = token25Color;
        token26Size = ScaledUnits.fromDouble((double)16.0F);
        token26TextSize = ScaledUnits.fromInt(12);
        token26Alpha = ScaledUnits.fromDouble(0.5);
        token26Style = token25Style;
        token27Color = token26Color;
        token27Size = ScaledUnits.fromDouble((double)16.0F);
        token27TextSize = ScaledUnits.fromInt(11);
        token27Alpha = ScaledUnits.fromDouble(0.5);
        token27Style = token26Style;
        token28Color = token27Color;
        token28Size = ScaledUnits.fromDouble((double)28.0F);
        token28TextSize = ScaledUnits.fromInt(22);
        token28Alpha = ScaledUnits.fromInt(0);
        // token28 takes smallStyle from token24, which interrupts the plain run. token29 goes back
        // to plain by copying token27.
        token28Style = token24Style;
        token29Color = token28Color;
        token29Size = ScaledUnits.fromDouble((double)24.0F);
        token29TextSize = ScaledUnits.fromInt(16);
        token29Alpha = ScaledUnits.fromDouble(0.15);
        token29Style = token27Style;
        token30Color = token29Color;
        token30Size = ScaledUnits.fromDouble((double)20.0F);
        token30TextSize = ScaledUnits.fromInt(14);
        token30Alpha = ScaledUnits.fromDouble(0.1);
        token30Style = token29Style;
    }
}
