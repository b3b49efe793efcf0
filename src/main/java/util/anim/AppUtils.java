/*
 * Static Android helpers for reading a package's version name, recognising MediaStore URIs,
 * locking a DoodleSession's listener and inflating animations from XML, next to an abstract onLoad
 * and onRelease lifecycle. loadAnimation opens the resource parser and hands it to parseAnimation,
 * which builds one Animation per element and nests the children of set elements.
 */
package util.anim;

import doodle.DoodleSession;
import doodle.FragmentClickListener;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.io.IOException;

import kotlin.collections.ContextHolder;

import org.xmlpull.v1.XmlPullParserException;

import log.AppLogger;

public abstract class AppUtils {

    public static String getVersion(String packageName) {
        // If the static context is null, an empty string is returned without a lookup. Any failure
        // during the lookup, including an unknown package, is logged and also yields an empty
        // string.
        Context context = (Context) ContextHolder.context;
        if(context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                String version = packageInfo.versionName;
                return version;
            } catch(PackageManager.NameNotFoundException e) {
                AppLogger.log("h", "getVersion NameNotFoundException : " + e.getMessage());
            } catch(Exception e) {
                AppLogger.log("h", "getVersion: " + e.getMessage());
            } catch(Throwable unused) {
                AppLogger.log("h", "throwable");
            }
        }

        return "";
    }

    public static boolean isMediaUri(Uri uri) {
        // True only for content URIs with the media authority that MediaStore uses; null gives
        // false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * 讀取xml動畫
     */
    public static Animation loadAnimation(Context paramContext, int paramInt) {
        XmlResourceParser xmlResourceParser1 = null;
        Resources.NotFoundException notFoundException;
        try {
            xmlResourceParser1 = paramContext.getResources().getAnimation(paramInt);
            // No parent set exists at the top level. The AttributeSet is a live view of the
            // parser, so it reflects the tag the parser is currently on.
            Animation animation = parseAnimation(paramContext, xmlResourceParser1, null, Xml.asAttributeSet(xmlResourceParser1));
            return animation;
        } catch (XmlPullParserException xmlPullParserException) {
            // Parse and I/O failures are both rethrown as NotFoundException with the id in hex and
            // the original as cause; an id of 255 reads #0xff.
            Resources.NotFoundException notFoundException1 = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(paramInt));
            notFoundException1.initCause(xmlPullParserException);
            throw notFoundException1;
        } catch (IOException iOException) {
            notFoundException = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(paramInt));
            notFoundException.initCause(iOException);
            throw notFoundException;
        } finally {
            if (xmlResourceParser1 != null)
                xmlResourceParser1.close();
        }
    }

    public static DoodleSession lock(DoodleSession paramDoodleSession) {
        FragmentClickListener fragmentClickListener = paramDoodleSession.listener;
        // prepare runs before locked is set, and the same session is returned for chaining.
        fragmentClickListener.prepare();
        fragmentClickListener.locked = true;
        return paramDoodleSession;
    }

    /**
     * 解析xml動畫，並加入到傳入的AnimationSet中
     * @throws XmlPullParserException
     * @throws IOException
     */
    public static Animation parseAnimation(Context paramContext, XmlResourceParser paramXmlResourceParser, AnimationSet paramAnimationSet, AttributeSet paramAttributeSet) throws XmlPullParserException, IOException {
        // The entry depth marks this call's level. The loop ends at an END_TAG (3) no deeper than
        // it or at END_DOCUMENT (1), and only START_TAG (2) events build anything.
        int i = paramXmlResourceParser.getDepth();
        Animation animation = null;
        while (true) {
            int j = paramXmlResourceParser.next();
            if ((j == 3 && paramXmlResourceParser.getDepth() <= i) || j == 1)
                return animation;
            if (j != 2)
                continue;
            String str = paramXmlResourceParser.getName();
            if (str.equals("set")) {
                AnimationSet animationSet = new AnimationSet(paramContext, paramAttributeSet);
                animation = animationSet;
                // The recursive call adds the set's children to it and stops at the set's own end
                // tag, so its return value is not needed.
                parseAnimation(paramContext, paramXmlResourceParser, animationSet, paramAttributeSet);
            } else if (str.equals("alpha")) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(paramContext, paramAttributeSet);
                animation = alphaAnimation;
            } else if (str.equals("scale")) {
                ScaleAnimation scaleAnimation1 = new ScaleAnimation(paramContext, paramAttributeSet);
                animation = scaleAnimation1;
            } else if (str.equals("rotate")) {
                RotateAnimation rotateAnimation1 = new RotateAnimation(paramContext, paramAttributeSet);
                animation = rotateAnimation1;
            } else if (str.equals("translate")) {
                TranslateAnimation translateAnimation1 = new TranslateAnimation(paramContext, paramAttributeSet);
                animation = translateAnimation1;
            } else {
                try {
                    // Any other name is taken as a class name and built through its (Context,
                    // AttributeSet) constructor; any failure becomes a RuntimeException naming the
                    // tag.
                    Animation animation1 = (Animation) Class.forName(str).getConstructor(new Class[]{Context.class, AttributeSet.class}).newInstance(new Object[]{paramContext, paramAttributeSet});
                    animation = animation1;
                } catch (Exception exception) {
                    throw new RuntimeException("Unknown animation name: " + paramXmlResourceParser.getName() + " error:" + exception.getMessage());
                }
            }
            // Each element joins the enclosing set, if there is one. The method returns the last
            // element built at its level: for a set holding alpha and scale, the nested call adds
            // both at depth 2 and stops at depth 1, and the top call returns the set.
            if (paramAnimationSet != null)
                paramAnimationSet.addAnimation(animation);
        }
    }

    public abstract void onLoad();

    public abstract void onRelease();

    public boolean isActive() {
        return false;
    }

    public void onReset() {
    }
}
