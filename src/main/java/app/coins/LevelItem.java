/*
 * Plain holder for one level card's numbers; nothing is computed here. For example, number 3 with
 * 20 questions, 5 guessed and 0 to unlock is an open level.
 */
package app.coins;

/**
 * One card of a level list. questionsToUnlock is 0 for an open level, otherwise the number of
 * questions still to guess before it opens.
 */
public class LevelItem {
    public int number;
    public int questionCount;
    public int guessedCount;
    public int questionsToUnlock;

    public LevelItem(int number, int questionCount, int guessedCount, int questionsToUnlock) {
        this.number = number;
        this.questionCount = questionCount;
        this.guessedCount = guessedCount;
        this.questionsToUnlock = questionsToUnlock;
    }
}
