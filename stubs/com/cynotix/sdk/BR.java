/*
 * Stands in for the BR class that the data-binding compiler writes for the media SDK (not held):
 * one id per variable or bindable property that the SDK's binding classes name, in the compiler's
 * order (_all first, then the names sorted).
 */
package com.cynotix.sdk;

public class BR {
    public static final int _all = 0;
    public static final int action = 1;
    public static final int adapter = 2;
    public static final int adapterState = 3;
    public static final int avatarImage = 4;
    public static final int banned = 5;
    public static final int caption = 6;
    public static final int categoryData = 7;
    public static final int categoryInfo = 8;
    public static final int clickAction = 9;
    public static final int clickHandler = 10;
    public static final int clickListener = 11;
    public static final int containerData = 12;
    public static final int contentItem = 13;
    public static final int counter = 14;
    public static final int coverImage = 15;
    public static final int emotion = 16;
    public static final int emotionList = 17;
    public static final int errorViewModel = 18;
    public static final int eventHandler = 19;
    public static final int expanded = 20;
    public static final int featured = 21;
    public static final int handler = 22;
    public static final int highlighted = 23;
    public static final int image = 24;
    public static final int imageModel = 25;
    public static final int isFavorite = 26;
    public static final int item = 27;
    public static final int itemListener = 28;
    public static final int items = 29;
    public static final int layoutManager = 30;
    public static final int media = 31;
    public static final int mentionsListener = 32;
    public static final int messageAdapter = 33;
    public static final int moduleCallback = 34;
    public static final int moduleData = 35;
    public static final int moduleListener = 36;
    public static final int moduleModel = 37;
    public static final int onClick = 38;
    public static final int onClickAction = 39;
    public static final int onControlClicked = 40;
    public static final int onMoreClick = 41;
    public static final int onPlayClick = 42;
    public static final int onShuffleClick = 43;
    public static final int parentDisposable = 44;
    public static final int playerState = 45;
    public static final int playing = 46;
    public static final int playlist = 47;
    public static final int playlistTitle = 48;
    public static final int position = 49;
    public static final int presenter = 50;
    public static final int previousEmotion = 51;
    public static final int scrollListener = 52;
    public static final int sdkRouter = 53;
    public static final int seeAllAction = 54;
    public static final int selected = 55;
    public static final int showImage = 56;
    public static final int showLabel = 57;
    public static final int showTitle = 58;
    public static final int subtitle = 59;
    public static final int subtitleText = 60;
    public static final int title = 61;
    public static final int titleText = 62;
    public static final int track = 63;
    public static final int viewModel = 64;
    public static final int viewPool = 65;
    public static final int viewState = 66;
    public static final int visible = 67;
}
