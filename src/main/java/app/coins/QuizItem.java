/*
 * Holds one quiz entry's image id, type, number and guessed flag, and maps a type to the file
 * extension used for its image.
 */
package app.coins;

public class QuizItem {
    public int imageId;
    public int type;
    public int number;
    public boolean guessed;

    public QuizItem(int imageId, int type, int number, boolean guessed) {
        this.imageId = imageId;
        this.type = type;
        this.number = number;
        this.guessed = guessed;
    }

    /**
     * Types 1, 3 and 4 give .jpg, types 5 and 6 give .png, and any other type, including 2, gives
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
