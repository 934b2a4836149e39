package app.coins;

public class QuizItem {
    public int number;
    public int total;
    public int guessed;
    public boolean locked;

    public QuizItem(int number, int total, int guessed, boolean locked) {
        this.number = number;
        this.total = total;
        this.guessed = guessed;
        this.locked = locked;
    }

    /**
     * Types 1, 3 and 4 map to .jpg and types 5 and 6 to .png. Any other type, including 2, returns
     * null.
     */
    public static String extensionForType(int type){
        switch (type){
            case 1:
            case 3:
            case 4:
                return ".jpg";
            case 5:
            case 6:
                return ".png";
            default:
                return null;
        }
    }
}
