// Stands in for a shrinker-made helper under androidx.activity: the name of the construction
// state (an enum the shrinker turned into an int: 1 active, 2 finished).
package androidx.activity;

public final class EnumNames {
    private EnumNames() {
    }

    public static String constructionStateName(int constructionState) {
        switch (constructionState) {
            case 1:
                return "ACTIVE";
            case 2:
                return "FINISHED";
            default:
                return "null";
        }
    }
}
