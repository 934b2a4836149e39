/*
 * Closed family of particle shapes: Square and Circle hold no data and are used through one shared
 * INSTANCE each, while DrawableShape carries a Drawable and a tint flag.
 */
package model;

import android.graphics.drawable.Drawable;

/** What a particle is drawn as. */
public abstract class Shape {
    public static final class Square extends Shape {
        /**
         * Stateless, so this single shared instance stands for every square.
         */
        public static final Square INSTANCE = new Square();
    }

    public static final class Circle extends Shape {
        public static final Circle INSTANCE = new Circle();
    }

    public static final class DrawableShape extends Shape {
        public final Drawable drawable;
        // true: the drawable is tinted with the particle's colour.
        public final boolean tint;

        public DrawableShape(Drawable drawable, boolean tint) {
            this.drawable = drawable;
            this.tint = tint;
        }
    }
}
