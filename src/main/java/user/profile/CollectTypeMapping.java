/*
 * Builds a lookup from CollectType ordinal to a case number, so a switch can branch on sixteen
 * collect kinds. The static block runs once, when the class is first initialized, and fills one
 * slot per listed constant. Constants that are not listed keep 0. The numbering differs from
 * CollectTypeCreatedMapping: TRAVELS_CREATED is 3 here but 1 there. A switch must therefore read
 * the table whose numbering its case labels were written for.
 */
package user.profile;

import com.selreria.crosscountry.user.CollectType;

// Maps CollectType ordinals to switch case indices.
public class CollectTypeMapping {
    /**
     * One int per enum constant, indexed by ordinal(). The listed constants receive 1 through 16
     * in declaration order below. Any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$selreria$crosscountry$user$CollectType = new int[CollectType.values().length];

    static {
        // Each assignment has its own try block. If the CollectType loaded at runtime lacks a
        // constant, the NoSuchFieldError skips only that slot, which stays 0, and class
        // initialization does not fail.
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.COLLECTION_WIKI.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.COLLECTION_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.TRAVELS_CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.TRAVELS_FOLLOW.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.EXERCISE_FOLLOW.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.EXERCISE_CREATED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.EXERCISE_JOINED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.YARD_FOLLOW.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.YARD_CREATED.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.COMMUNITY_JOINED.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.COMMUNITY_CREATED.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.COMMUNITY_ALL.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.COMMUNITY_FOLLOW.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.COLLECTION_POSITION.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.COLLECTION_COLUMN.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.ROUTE_FOLLOW.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
    }
}
