/*
 * Resolves data binding objects for this app's layouts. getDataBinder turns a layout resource id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the expected "layout/<name>_0" string, and constructs the matching binding class. getLayoutId
 * runs the reverse path, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The constants, the first lookup, the switch cases and
 * InnerLayoutIdLookup must all list the same 33 layouts with identical tag strings. A layout
 * missing from any one of them comes back as unknown (null or 0) from one of the methods, or
 * throws.
 */
package com.jallenia.screen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.screen.databinding.ActivityAboutBindingImpl;
import com.jallenia.screen.databinding.ActivityAddRemoteControlBindingImpl;
import com.jallenia.screen.databinding.ActivityAddSceneBindingImpl;
import com.jallenia.screen.databinding.ActivityChooseSceneBindingImpl;
import com.jallenia.screen.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.screen.databinding.ActivityHelpBindingImpl;
import com.jallenia.screen.databinding.ActivityMainBindingImpl;
import com.jallenia.screen.databinding.ActivityMatchBindingImpl;
import com.jallenia.screen.databinding.ActivitySplashBindingImpl;
import com.jallenia.screen.databinding.DialogConfirmBindingImpl;
import com.jallenia.screen.databinding.DialogEditBindingImpl;
import com.jallenia.screen.databinding.FlowItemLayoutBindingImpl;
import com.jallenia.screen.databinding.FragmentAddRemoteControlBindingImpl;
import com.jallenia.screen.databinding.FragmentAirBindingImpl;
import com.jallenia.screen.databinding.FragmentChooseBrandBindingImpl;
import com.jallenia.screen.databinding.FragmentEmptyBindingImpl;
import com.jallenia.screen.databinding.FragmentFanBindingImpl;
import com.jallenia.screen.databinding.FragmentLampBindingImpl;
import com.jallenia.screen.databinding.FragmentMainBindingImpl;
import com.jallenia.screen.databinding.FragmentMatchAirBindingImpl;
import com.jallenia.screen.databinding.FragmentMatchFanBindingImpl;
import com.jallenia.screen.databinding.FragmentMatchLampBindingImpl;
import com.jallenia.screen.databinding.FragmentMatchTvBindingImpl;
import com.jallenia.screen.databinding.FragmentTvBindingImpl;
import com.jallenia.screen.databinding.FragmentUserBindingImpl;
import com.jallenia.screen.databinding.ActivityMineBindingImpl;
import com.jallenia.screen.databinding.ActivityRemoteControlBindingImpl;
import com.jallenia.screen.databinding.ActivitySceneRemoteBindingImpl;
import com.jallenia.screen.databinding.ActivityTvBindingImpl;
import com.jallenia.screen.databinding.FragmentInformationBindingImpl;
import com.jallenia.screen.databinding.FragmentRoomSceneBindingImpl;
import com.jallenia.screen.databinding.FragmentZhMainBindingImpl;
import com.jallenia.screen.databinding.ItemSceneRemoreSceneBindingImpl;
import com.csxa.homeapplianceremote.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Returning null for an unknown layout, rather than throwing, lets a caller try another mapper,
 * such as the one returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * These are local layout numbers. Each must be unique and above zero, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as unknown. Their order carries no
   * meaning: values 26 to 33 are not in name order, and the switch dispatches by value alone.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDREMOTECONTROL = 2;

  private static final int LAYOUT_ACTIVITYADDSCENE = 3;

  private static final int LAYOUT_ACTIVITYCHOOSESCENE = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYHELP = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMATCH = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_DIALOGCONFIRM = 10;

  private static final int LAYOUT_DIALOGEDIT = 11;

  private static final int LAYOUT_FLOWITEMLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTADDREMOTECONTROL = 13;

  private static final int LAYOUT_FRAGMENTAIR = 14;

  private static final int LAYOUT_FRAGMENTCHOOSEBRAND = 15;

  private static final int LAYOUT_FRAGMENTEMPTY = 16;

  private static final int LAYOUT_FRAGMENTFAN = 17;

  private static final int LAYOUT_FRAGMENTLAMP = 18;

  private static final int LAYOUT_FRAGMENTMAIN = 19;

  private static final int LAYOUT_FRAGMENTMATCHAIR = 20;

  private static final int LAYOUT_FRAGMENTMATCHFAN = 21;

  private static final int LAYOUT_FRAGMENTMATCHLAMP = 22;

  private static final int LAYOUT_FRAGMENTMATCHTV = 23;

  private static final int LAYOUT_FRAGMENTTV = 24;

  private static final int LAYOUT_FRAGMENTUSER = 25;

  private static final int LAYOUT_ACTIVITYMINE = 26;

  private static final int LAYOUT_ACTIVITYREMOTECONTROL = 27;

  private static final int LAYOUT_ACTIVITYSCENEREMOTE = 28;

  private static final int LAYOUT_ACTIVITYTV = 29;

  private static final int LAYOUT_FRAGMENTROOMSCENE = 30;

  private static final int LAYOUT_FRAGMENTZHMAIN = 31;

  private static final int LAYOUT_ITEMSCENEREMORESCENE = 32;

  /**
   * The highest number in use is 33. A new layout needs the next free value, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_FRAGMENTINFORMATION = 33;

  /**
   * Maps R.layout resource ids to the local numbers above. The initial capacity of 25 is only a
   * sizing hint, and SparseIntArray grows as the 33 puts arrive. The field is public and static,
   * so other code can read or change it. A put that reuses a resource id replaces the earlier
   * number.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // R here is imported from another package, so the empty R$ classes of this package take no
    // part in the lookup. Each put must use the constant that the switch pairs with the same
    // layout's binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_remote_control, LAYOUT_ACTIVITYADDREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_scene, LAYOUT_ACTIVITYADDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_scene, LAYOUT_ACTIVITYCHOOSESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_item_layout, LAYOUT_FLOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_remote_control, LAYOUT_FRAGMENTADDREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air, LAYOUT_FRAGMENTAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_brand, LAYOUT_FRAGMENTCHOOSEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fan, LAYOUT_FRAGMENTFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lamp, LAYOUT_FRAGMENTLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_air, LAYOUT_FRAGMENTMATCHAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_fan, LAYOUT_FRAGMENTMATCHFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_lamp, LAYOUT_FRAGMENTMATCHLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_tv, LAYOUT_FRAGMENTMATCHTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_control, LAYOUT_ACTIVITYREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_remote, LAYOUT_ACTIVITYSCENEREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv, LAYOUT_ACTIVITYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_scene, LAYOUT_FRAGMENTROOMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zh_main, LAYOUT_FRAGMENTZHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_remore_scene, LAYOUT_ITEMSCENEREMORESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
  }

  /**
   * Builds the binding for a root view inflated from layoutId. It returns a new binding on a
   * matching tag and null for a layout this mapper does not list, and it throws for a missing or
   * wrong tag. Nothing is cached, so each call constructs a fresh binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0, the SparseIntArray default, and go straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive number means the layout belongs to this mapper. Only then is the view touched, so
    // an unknown layout passes even with a view that has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException, not the IllegalArgumentException used for a
      // mismatched tag, so callers catching one will not catch the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout's name wrapped as "layout/<name>_0". For
      // example, R.layout.fragment_fan maps to 17, and case LAYOUT_FRAGMENTFAN requires
      // "layout/fragment_fan_0" and returns a new FragmentFanBindingImpl. A tag of
      // "layout/fragment_fan_1" reaches the throw instead.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal accepts any tag object. A tag that is not this exact
          // String falls through to the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, component);
          }
          // A wrong tag throws rather than returning null, so a mismatch is not mistaken for an
          // unknown layout. The message names the layout and the tag received.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREMOTECONTROL: {
          if ("layout/activity_add_remote_control_0".equals(tag)) {
            return new ActivityAddRemoteControlBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_remote_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSCENE: {
          if ("layout/activity_add_scene_0".equals(tag)) {
            return new ActivityAddSceneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESCENE: {
          if ("layout/activity_choose_scene_0".equals(tag)) {
            return new ActivityChooseSceneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_choose_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // activity_main and fragment_main are distinct layouts with separate numbers, 7 and 19,
        // and separate tags; each case accepts only its own.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCH: {
          if ("layout/activity_match_0".equals(tag)) {
            return new ActivityMatchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWITEMLAYOUT: {
          if ("layout/flow_item_layout_0".equals(tag)) {
            return new FlowItemLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREMOTECONTROL: {
          if ("layout/fragment_add_remote_control_0".equals(tag)) {
            return new FragmentAddRemoteControlBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_add_remote_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIR: {
          if ("layout/fragment_air_0".equals(tag)) {
            return new FragmentAirBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_air is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEBRAND: {
          if ("layout/fragment_choose_brand_0".equals(tag)) {
            return new FragmentChooseBrandBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAN: {
          if ("layout/fragment_fan_0".equals(tag)) {
            return new FragmentFanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAMP: {
          if ("layout/fragment_lamp_0".equals(tag)) {
            return new FragmentLampBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHAIR: {
          if ("layout/fragment_match_air_0".equals(tag)) {
            return new FragmentMatchAirBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_match_air is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHFAN: {
          if ("layout/fragment_match_fan_0".equals(tag)) {
            return new FragmentMatchFanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_match_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHLAMP: {
          if ("layout/fragment_match_lamp_0".equals(tag)) {
            return new FragmentMatchLampBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_match_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHTV: {
          if ("layout/fragment_match_tv_0".equals(tag)) {
            return new FragmentMatchTvBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_match_tv is invalid. Received: " + tag);
        }
        // fragment_tv (24) and activity_tv (29) likewise each require their own tag.
        case  LAYOUT_FRAGMENTTV: {
          if ("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTECONTROL: {
          // activity_remote_control is separate from activity_add_remote_control and
          // fragment_add_remote_control, and its tag is distinct from both.
          if ("layout/activity_remote_control_0".equals(tag)) {
            return new ActivityRemoteControlBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_remote_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENEREMOTE: {
          if ("layout/activity_scene_remote_0".equals(tag)) {
            return new ActivitySceneRemoteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_scene_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTV: {
          if ("layout/activity_tv_0".equals(tag)) {
            return new ActivityTvBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMSCENE: {
          if ("layout/fragment_room_scene_0".equals(tag)) {
            return new FragmentRoomSceneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_room_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZHMAIN: {
          if ("layout/fragment_zh_main_0".equals(tag)) {
            return new FragmentZhMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_zh_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENEREMORESCENE: {
          // The tag keeps the layout name exactly as spelled here, and so does its
          // InnerLayoutIdLookup key. Changing one spelling alone breaks the match.
          if ("layout/item_scene_remore_scene_0".equals(tag)) {
            return new ItemSceneRemoreSceneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_scene_remore_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          // fragment_information holds number 33, the last, and is also the last put in both
          // lookup tables.
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every number it
    // holds, 1 to 33, has a case that returns or throws.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array and for every other input, since
   * no case builds a binding here. A mapped layout whose first view has no tag still throws
   * RuntimeException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot index into an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string such as "layout/dialog_edit_0" to
   * R.layout.dialog_edit. Null and unknown tags both give 0, which callers must read as no layout.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that would throw
    // NullPointerException, hence the null test on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known and returns "_all". Any other id gets null from the SparseArray rather than
   * an exception.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns a fresh list on each call, holding one new mapper from the androidx base adapters
    // library. Callers may change the list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read by convertBrIdToString. It is public, so a put from elsewhere would
   * change what that method returns.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. Every key must match, character for character, the
   * tag tested in the getDataBinder case for the same layout; otherwise a layout would resolve one
   * way but not the other. The capacity of 25 is a hint only, and the HashMap resizes for its 33
   * entries.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys follow the pattern "layout/" + layout name + "_0"; for example, activity_about is
      // reached by "layout/activity_about_0".
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_remote_control_0", R.layout.activity_add_remote_control);
      sKeys.put("layout/activity_add_scene_0", R.layout.activity_add_scene);
      sKeys.put("layout/activity_choose_scene_0", R.layout.activity_choose_scene);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_match_0", R.layout.activity_match);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/flow_item_layout_0", R.layout.flow_item_layout);
      sKeys.put("layout/fragment_add_remote_control_0", R.layout.fragment_add_remote_control);
      sKeys.put("layout/fragment_air_0", R.layout.fragment_air);
      sKeys.put("layout/fragment_choose_brand_0", R.layout.fragment_choose_brand);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_fan_0", R.layout.fragment_fan);
      sKeys.put("layout/fragment_lamp_0", R.layout.fragment_lamp);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_match_air_0", R.layout.fragment_match_air);
      sKeys.put("layout/fragment_match_fan_0", R.layout.fragment_match_fan);
      sKeys.put("layout/fragment_match_lamp_0", R.layout.fragment_match_lamp);
      sKeys.put("layout/fragment_match_tv_0", R.layout.fragment_match_tv);
      sKeys.put("layout/fragment_tv_0", R.layout.fragment_tv);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      // Entries from activity_mine onward follow the order of constants 26 to 33. HashMap ordering
      // has no effect on lookup.
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_remote_control_0", R.layout.activity_remote_control);
      sKeys.put("layout/activity_scene_remote_0", R.layout.activity_scene_remote);
      sKeys.put("layout/activity_tv_0", R.layout.activity_tv);
      sKeys.put("layout/fragment_room_scene_0", R.layout.fragment_room_scene);
      sKeys.put("layout/fragment_zh_main_0", R.layout.fragment_zh_main);
      sKeys.put("layout/item_scene_remore_scene_0", R.layout.item_scene_remore_scene);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
    }
  }
}
