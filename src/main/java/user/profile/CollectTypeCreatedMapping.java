/*
 * Builds a lookup from CollectType ordinal to a case number for the three created-content kinds.
 * The lookup is filled once, when the class is first initialized.
 */
package user.profile;

import com.selreria.crosscountry.user.CollectType;

// Maps the "created" CollectType ordinals to switch case indices.
public class CollectTypeCreatedMapping {
    /**
     * Sized to the whole enum, so any ordinal is a valid index. Constants not set below stay 0, so
     * a switch over this table falls to its default case for them.
     */
    public static final int[] $SwitchMap$com$selreria$crosscountry$user$CollectType = new int[CollectType.values().length];

    static {
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.TRAVELS_CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.EXERCISE_CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$selreria$crosscountry$user$CollectType[CollectType.YARD_CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
