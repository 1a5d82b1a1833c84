/*
 * Reads text styling from a style resource and applies it to a TextPaint, loading the font
 * resource either synchronously or asynchronously. The constructor copies size, colors, style,
 * font family, shadow and letter spacing from two styled attribute arrays. typeface and fontLoaded
 * are the shared mutable state. createFallbackTypeface fills typeface with a system family, and a
 * finished font attempt sets fontLoaded. updateDrawState goes through applyFontState to
 * applyTypeface, then sets color and shadow.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R$styleable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TextAppearance {
    /**
     * Null until createFallbackTypeface, getFontBlocking or a fetched font fills it.
     */
    public Typeface typeface;
    /**
     * Once this is true, getFontBlocking returns the cached typeface and fetchFont reports it at
     * once instead of requesting the font again.
     */
    public boolean fontLoaded = false;
    public float textSize;
    @Nullable
    public final ColorStateList shadowColor;
    public final float shadowDy;
    public final float shadowRadius;
    public final float shadowDx;
    @Nullable
    public final String fontFamilyName;
    @FontRes
    public final int fontResId;
    public final int fontFamilyType;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    @Nullable
    public ColorStateList textColor;
    public final int textStyle;

    public TextAppearance(@NonNull final Context paramContext, @StyleRes final int paramInt) {
        // Reads only from the given style resource; an absent entry takes the default passed to
        // its getter, such as size 0 or style 0.
        final TypedArray paramAttributeSet =
                paramContext.obtainStyledAttributes(paramInt, R$styleable.G);

        this.textSize = paramAttributeSet.getDimension(0, 0.0f);
        this.textColor =
                ColorAttrs.getColorStateList(
                        paramContext, paramAttributeSet, 3);

        ColorAttrs.getColorStateList(
                paramContext, paramAttributeSet, 4);

        ColorAttrs.getColorStateList(paramContext, paramAttributeSet, 5);

        this.textStyle = paramAttributeSet.getInt(2, 0);

        // Defaults to 1, which createFallbackTypeface maps to sans serif.
        this.fontFamilyType = paramAttributeSet.getInt(1, 1);
        // Prefer attribute 12 and fall back to attribute 10 when it is unset
        int i = 12;
        if (!paramAttributeSet.hasValue(i)) {
            i = 10;
        }

        // getResourceId gives 0 when the entry holds a plain string instead of a resource, and
        // fetchFont treats 0 as no font to load; getString still supplies that name to
        // createFallbackTypeface.
        this.fontResId = paramAttributeSet.getResourceId(i, 0);
        this.fontFamilyName = paramAttributeSet.getString(i);

        paramAttributeSet.getBoolean(14, false);

        this.shadowColor =
                ColorAttrs.getColorStateList(
                        paramContext, paramAttributeSet, 6);

        this.shadowDx = paramAttributeSet.getFloat(7, 0.0f);
        this.shadowDy = paramAttributeSet.getFloat(8, 0.0f);
        this.shadowRadius = paramAttributeSet.getFloat(9, 0.0f);

        paramAttributeSet.recycle();

        final TypedArray paramAttributeSet2 = paramContext.obtainStyledAttributes(paramInt, R$styleable.u);

        // Tracked separately so that applyTypeface leaves the paint's letter spacing alone when
        // the style sets none, instead of forcing it to 0.
        this.hasLetterSpacing =
                paramAttributeSet2.hasValue(0);

        this.letterSpacing = paramAttributeSet2.getFloat(0, 0.0f);

        paramAttributeSet2.recycle();
    }

    /**
     * Leaves an existing typeface unchanged. Otherwise it tries the named family with textStyle,
     * then a generic family chosen by fontFamilyType.
     */
    public final void createFallbackTypeface() {
        final Typeface currentTypeface = this.typeface;
        final int textStyle = this.textStyle;
        if (currentTypeface == null) {
            final String fontFamilyName = this.fontFamilyName;
            if (fontFamilyName != null) {
                this.typeface = Typeface.create(fontFamilyName, textStyle);
            }
        }

        if (this.typeface == null) {
            // For example, fontFamilyType 3 gives MONOSPACE, while 0 or any value above 3 gives
            // DEFAULT.
            int familyType = this.fontFamilyType;
            switch (familyType) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
            }
            // Applies textStyle to the generic family; for example, style 1 turns SANS_SERIF into
            // its bold form.
            this.typeface = Typeface.create(this.typeface, textStyle);
        }
    }

    /**
     * Reports a typeface through callback with true right away when the font is cached, fontResId
     * is 0 or fontLoaded is already set. Otherwise it reports with false after an asynchronous
     * load, or through onFontRetrievalFailed.
     */
    public final void fetchFont(
            @NonNull final Context context, @NonNull final TextFontCallback callback) {
        final int fontResId = this.fontResId;
        final Context context2 = context;

        // A cached font is loaded synchronously, which sets fontLoaded. Without one, the fallback
        // typeface is set so there is something to draw with during the load.
        if ((fontResId != 0 ? ResourcesCompat.getCachedFont(context2, fontResId) : null) != null) {
            getFontBlocking(context);
        } else {
            createFallbackTypeface();
        }
        if (fontResId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.getFont(
                    context2,
                    fontResId,
                    new ResourcesCompat.FontCallback() {
                        @Override
                        public final void onFontRetrievalFailed(final int reason) {
                            // A failure still sets fontLoaded, so later calls stop retrying and
                            // keep the fallback typeface.
                            TextAppearance.this.fontLoaded = true;
                            callback.onFontRetrievalFailed(reason);
                        }

                        @Override
                        public final void onFontRetrieved(@NonNull final Typeface face) {
                            TextAppearance textAppearance = TextAppearance.this;
                            textAppearance.typeface = Typeface.create(face, textAppearance.textStyle);
                            TextAppearance.this.fontLoaded = true;
                            callback.onFontRetrieved(TextAppearance.this.typeface, false);
                        }

                    },
                    null);
        } catch (Resources.NotFoundException e) {
            // A missing resource reports code 1 and any other exception reports -3; both set
            // fontLoaded, so the fallback stays in use.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    @NonNull
    @VisibleForTesting
    public final Typeface getFontBlocking(@NonNull final Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface font;
                this.typeface =
                        font = ResourcesCompat.getFont(context, this.fontResId);

                // getFont may return null, which leaves typeface null for createFallbackTypeface
                // to fill below.
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }

            } catch (Exception ignored) {
            }
        }

        createFallbackTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * Uses the typeface from adjustForConfiguration when it returns one; otherwise the given
     * typeface is used unchanged.
     */
    public final void applyTypeface(
            @NonNull final Context context,
            @NonNull final TextPaint toApplyTo,
            @NonNull Typeface fallbackTypeface) {
        final Typeface bestTypeface =
                TypefaceAdjuster.adjustForConfiguration(context.getResources().getConfiguration(), fallbackTypeface);

        if (bestTypeface != null) {
            fallbackTypeface = bestTypeface;
        }

        toApplyTo.setTypeface(fallbackTypeface);

        // Style bits that the typeface lacks are faked. With textStyle 3 (bold italic) and a bold
        // typeface (style 1), fakeStyle is 3 & ~1 = 2, which gives no fake bold but a -0.25 skew
        // for italic.
        final int fakeStyle = (textStyle & (~fallbackTypeface.getStyle()));
        toApplyTo.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);

        toApplyTo.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);

        toApplyTo.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            toApplyTo.setLetterSpacing(this.letterSpacing);
        }
    }

    /**
     * With a cached font, the paint gets it at once. Otherwise the paint is styled with the
     * fallback now, and fetchFont's result goes to a PaintFontCallback that holds this paint and
     * the caller's callback.
     */
    public final void applyFontState(
            @NonNull final Context paramContext,
            @NonNull final TextPaint paramTextPaint,
            @NonNull final TextFontCallback paramTextFontCallback) {

        final int i = this.fontResId;

        if ((i != 0 ? ResourcesCompat.getCachedFont(paramContext, i) : null) != null) {
            applyTypeface(paramContext, paramTextPaint, getFontBlocking(paramContext));
        } else {
            createFallbackTypeface();
            applyTypeface(paramContext, paramTextPaint, this.typeface);
            fetchFont(paramContext, new PaintFontCallback(this, paramContext, paramTextPaint, paramTextFontCallback));
        }
    }

    /**
     * Applies the font first, then color and shadow for the paint's current drawableState; each
     * list's default color is used when no state matches, and black when there is no text color.
     */
    public final void updateDrawState(
            @NonNull final Context context, @NonNull final TextPaint drawState,
            @NonNull final TextFontCallback callback) {
        applyFontState(context, drawState, callback);
        ColorStateList color = this.textColor;
        drawState.setColor(
                color != null
                        ? color.getColorForState(drawState.drawableState, color.getDefaultColor())
                        : Color.BLACK);

        float shadowRadius = this.shadowRadius;
        final float shadowDx = this.shadowDx;
        final float shadowDy = this.shadowDy;
        ColorStateList shadowColorStateList = this.shadowColor;
        // Without a shadow color the layer is drawn transparent, so its radius and offsets show
        // nothing.
        drawState.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColorStateList != null
                        ? shadowColorStateList.getColorForState(
                                drawState.drawableState, shadowColorStateList.getDefaultColor())
                        : Color.TRANSPARENT);
    }
}
