/*
 * Supplies the data-binding mapper for this package: it binds no layouts of its own, hands four
 * dependency mappers back from collectDependencies, and turns binding-variable ids into names.
 * Both lookup tables live in nested holder classes whose static initialisers run only on first
 * use, so the 64-entry name table is built when convertBrIdToString is first called. Both
 * getDataBinder overloads may check a root tag against tagRequiredLayoutIds, and both then return
 * null.
 */
package com.solvarel.dmvno;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive value when its root view must carry a tag; it is created empty
   * and nothing in this class adds to it, so every get returns the SparseIntArray default 0.
   */
  private static final SparseIntArray tagRequiredLayoutIds;

  public DataBinderMapperImpl() {
  }

  static {
    tagRequiredLayoutIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stfalcon.chatkit.DataBinderMapperImpl());
    result.add(new com.cynotix.common.DataBinderMapperImpl());
    result.add(new com.cynotix.sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId;
    // SparseArray.get yields null for an id with no entry, so 36 returns "item" while 64 or any
    // negative id returns null.
    tmpBrId = BrIdLookup.brIdToName.get(localId);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A missing key reads as 0, so the tag check runs only for layouts listed with a positive
    // value.
    int localizedLayoutId = tagRequiredLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    // Returns null whether or not the tag check ran, so this mapper yields no binding for any
    // layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 before the map is touched, so the map is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    // The first lookup here loads LayoutIdLookup; its map is empty, so every tag ends as 0.
    Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return early so that views[0] below cannot throw.
    if(views == null || views.length == 0) return null;
    int localizedLayoutId = tagRequiredLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Its static block runs when layoutIdByName is first read, not when DataBinderMapperImpl loads.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdByName;

    static {
      layoutIdByName = new HashMap<String, Integer>(0);
    }
  }

  /**
   * Loaded on the first convertBrIdToString call rather than with the outer class.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIdToName;

    static {
      // Initial capacity 64 fits keys 0 through 63 exactly; key 0 maps to "_all" and each later
      // key to one variable name.
      brIdToName = new SparseArray<String>(64);
      brIdToName.put(0, "_all");
      brIdToName.put(1, "adapter");
      brIdToName.put(2, "adapterSelectMentions");
      brIdToName.put(3, "adapterTracks");
      brIdToName.put(4, "adapterVideos");
      brIdToName.put(5, "avatar");
      brIdToName.put(6, "chatAdapter");
      brIdToName.put(7, "container");
      brIdToName.put(8, "countListeners");
      brIdToName.put(9, "countNewMessages");
      brIdToName.put(10, "countVideos");
      brIdToName.put(11, "date");
      brIdToName.put(12, "description");
      brIdToName.put(13, "emotion");
      brIdToName.put(14, "emotionIcon");
      brIdToName.put(15, "emotionOwner");
      brIdToName.put(16, "emotionsConfig");
      brIdToName.put(17, "iconProfile");
      brIdToName.put(18, "image");
      brIdToName.put(19, "imageCard");
      brIdToName.put(20, "imageCardBg");
      brIdToName.put(21, "imageCover");
      brIdToName.put(22, "imageShadow");
      brIdToName.put(23, "info");
      brIdToName.put(24, "infoPlaylist");
      brIdToName.put(25, "isActive");
      brIdToName.put(26, "isAvailable");
      brIdToName.put(27, "isBanned");
      brIdToName.put(28, "isEnd");
      brIdToName.put(29, "isHasBackgroundImage");
      brIdToName.put(30, "isNew");
      brIdToName.put(31, "isNoEmptyEpisodesBottomSheet");
      brIdToName.put(32, "isPlaying");
      brIdToName.put(33, "isVisibleCountNewMessagesTooltip");
      brIdToName.put(34, "isVisiblePlayAll");
      brIdToName.put(35, "isVisibleTitle");
      brIdToName.put(36, "item");
      brIdToName.put(37, "layoutManager");
      brIdToName.put(38, "listItem");
      brIdToName.put(39, "listItems");
      brIdToName.put(40, "listVideos");
      brIdToName.put(41, "listener");
      brIdToName.put(42, "listenersCount");
      brIdToName.put(43, "moduleListener");
      brIdToName.put(44, "moduleSettings");
      brIdToName.put(45, "nameArtist");
      brIdToName.put(46, "nameTrack");
      brIdToName.put(47, "onCLick");
      brIdToName.put(48, "onEmotionClicked");
      brIdToName.put(49, "onPlayClick");
      brIdToName.put(50, "onShowAboutCardClick");
      brIdToName.put(51, "onShowCardClick");
      brIdToName.put(52, "onShowFullCardClick");
      brIdToName.put(53, "onShowFullModuleClick");
      brIdToName.put(54, "onShowModuleClick");
      brIdToName.put(55, "parentDisposable");
      brIdToName.put(56, "playListener");
      brIdToName.put(57, "player");
      brIdToName.put(58, "sdkRouter");
      brIdToName.put(59, "shimmerAdapter");
      brIdToName.put(60, "subTitle");
      brIdToName.put(61, "title");
      brIdToName.put(62, "viewModel");
      brIdToName.put(63, "viewPool");
    }
  }
}
