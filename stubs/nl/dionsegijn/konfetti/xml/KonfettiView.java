// Stand-in for the konfetti library's KonfettiView (no real library here); runs the app's own particle engine.
package nl.dionsegijn.konfetti.xml;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import app.particle.Particle;
import app.particle.ParticleSystem;
import config.EmitterParams;
import model.Shape;

import java.util.ArrayList;
import java.util.List;

/**
 * Particles move forward in a Choreographer frame callback here, while konfetti's own KonfettiView
 * moves them forward inside onDraw. So onDraw here only paints the state the last frame left.
 */
public class KonfettiView extends View implements Choreographer.FrameCallback {
    public final List<ParticleSystem> systems = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect viewport = new Rect();
    private long lastFrameNanos = -1;

    public KonfettiView(Context context) {
        super(context);
    }

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts one emitter per params; frames run until every one is done. */
    public void start(EmitterParams... params) {
        for (EmitterParams p : params) systems.add(new ParticleSystem(p, getResources().getDisplayMetrics().density));
        if (lastFrameNanos < 0) {
            lastFrameNanos = 0;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        float dt = lastFrameNanos == 0 ? 0f : (frameTimeNanos - lastFrameNanos) / 1e9f;
        lastFrameNanos = frameTimeNanos;
        viewport.set(0, 0, getWidth(), getHeight());
        for (ParticleSystem s : systems) s.update(dt, viewport);
        systems.removeIf(ParticleSystem::isDone);
        invalidate();
        if (systems.isEmpty()) lastFrameNanos = -1;
        else Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Choreographer.getInstance().removeFrameCallback(this);
        systems.clear();
        lastFrameNanos = -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ParticleSystem s : systems) {
            for (Particle p : s.particles) {
                float r = p.width / 2;
                // The app's colours carry no alpha byte: opaque, then the particle's alpha.
                paint.setColor(0xFF000000 | p.color);
                paint.setAlpha(p.alpha);
                canvas.save();
                canvas.translate(p.position.x, p.position.y);
                canvas.rotate(p.rotation);
                canvas.scale(p.scale, 1f);
                if (p.shape instanceof Shape.Circle) {
                    canvas.drawCircle(0, 0, r, paint);
                } else if (p.shape instanceof Shape.DrawableShape) {
                    Drawable d = ((Shape.DrawableShape) p.shape).drawable;
                    if (((Shape.DrawableShape) p.shape).tint) d.setTint(0xFF000000 | p.color);
                    d.setAlpha(p.alpha);
                    d.setBounds((int) -r, (int) -r, (int) r, (int) r);
                    d.draw(canvas);
                } else {
                    canvas.drawRect(-r, -r, r, r, paint);
                }
                canvas.restore();
            }
        }
    }
}
