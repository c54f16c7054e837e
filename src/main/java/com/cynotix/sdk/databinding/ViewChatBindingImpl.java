/*
 * Binds a chat screen layout to a RadioDetailsViewModel and the ChatViewModel it returns. Setters
 * and observable-change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads only the values whose bits are
 * set, re-registers the matching observables and pushes the values into the views and the included
 * emotions widget. Bit 0x2000 means a full refresh and 0x1000 means a new view model, and almost
 * every mask contains both, so either one makes every value be re-read. The click listener is set
 * on the first full pass and asks the chat view model to scroll to the bottom.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.stfalcon.chatkit.commons.models.DisplayableItem;
import com.stfalcon.chatkit.commons.models.Wrapper;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.cynotix.widgets.chat.NewMessagesTooltipView;
import com.cynotix.widgets.mentions.YoInputChatView;

import reactions.ControlAction;
import reactions.EmotionItem;
import chat.ReplyInfo;

import functions.Action;
import functions.ControlClickHandler;

import config.EmotionConfig;

import chat.ChatViewModel;

import mentions.SelectedMention;

import state.EmptyState;
import state.TitleState;

import adapters.ModuleBindings;

import search.SearchState;

import radio.RadioDetailsViewModel;

import input.InputBindings;

import kotlin.Unit;

import composer.ComposerState;

import messages.MessageItem;

import adapters.BindingAdapters;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import callback.ClickHandler;

import java.util.List;

import containers.FrameLayoutBindings;

/**
 * Implements ClickHandler.ClickCallback so that the single listener built in the constructor calls
 * back into onClick.
 */
public class ViewChatBindingImpl extends ViewChatBinding implements ClickHandler.ClickCallback {

    /**
     * Tells mapBindings that the view in slot 1 includes the emotions widget layout, whose binding
     * goes into slot 7 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding tags to their slots in the mapped array: 6, 8 and 9.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ViewEmotionsWidgetBinding emotionsWidget;
    private final View.OnClickListener clickListener;
    /**
     * Created on the first reply-info pass that has a chat view model, then reused and rebound on
     * each pass, so the input view always gets the same callback object.
     */
    private ViewModelCallback cachedCallback;
    /**
     * One bit per source: 0x1 loading, 0x2 count, 0x4 emotion configs, 0x8 empty flag, 0x10
     * EmptyState, 0x20 TitleState, 0x40 emotion, 0x80 selected mentions, 0x100 display items,
     * 0x200 reply info, 0x800 adapter, 0x1000 view model, 0x2000 full refresh. The field starts
     * with all bits set, but the constructor's invalidateAll replaces that value with 0x2000.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                1, new String[]{"view_emotions_widget"}, new int[]{7},
                new int[]{R.layout.view_emotions_widget}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeDown, 6);
        sViewsWithIds.put(R.id.unreadLabel, 8);
        sViewsWithIds.put(R.id.emptyImage, 9);
    }

    public ViewChatBindingImpl(
            DataBindingComponent d, View v
    ) {
        // mapBindings walks the inflated tree once and fills ten slots, which the private
        // constructor casts into typed fields.
        this(d, v, ViewDataBinding.mapBindings(d, v, 10, sIncludes, sViewsWithIds));
    }

    private ViewChatBindingImpl(
            DataBindingComponent d, View v, Object[] b
    ) {
        // The swipe-down view is optional, so its binding is created only when slot 6 was found;
        // otherwise null is passed.
        super(
                d, v, 10, (FrameLayout) b[0], (ConstraintLayout) b[3],
                (ImageView) b[9], b[6] != null ? ViewSwipeDownBinding.bind((View) b[6]) : null,
                (RelativeLayout) b[1], (MessagesList) b[2], (TextView) b[8],
                (NewMessagesTooltipView) b[5], (YoInputChatView) b[4]
        );
        // Binding tags are only needed while mapBindings finds the views, so they are cleared from
        // the mapped views afterwards.
        messagesContainer.setTag(null);
        chatRoot.setTag(null);
        emotionsWidget = (ViewEmotionsWidgetBinding) b[7];
        // Registers the included widget binding as contained in this one, so that its rebinds go
        // through this binding.
        setContainedBinding(emotionsWidget);
        inputContainer.setTag(null);
        messagesList.setTag(null);
        newMessagesTooltip.setTag(null);
        inputView.setTag(null);
        setRootTag(v);
        // One listener for the whole binding, built once with this binding as the callback and id
        // 1.
        clickListener = new ClickHandler(this, 1);
        // Must run after all the fields are assigned, because it schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own dirty bits under the same lock the setters use; it asks the included
        // widget only when none of its own bits are set.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }

        return emotionsWidget.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them, because 0x2000 alone reloads
            // everything. The widget keeps its own flags, so it is invalidated separately.
            dirtyFlags = 0x2000;
        }
        emotionsWidget.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so id n sets bit
        // 1 << n. For example, a change to the loading field, registered as 0, sets 0x1. An
        // unknown id returns false, which means no rebind.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged(
                        (ObservableField<Boolean>) object, fieldId
                );
            case 1:
                return onCountChanged(
                        (ObservableField<Integer>) object, fieldId
                );
            case 2:
                return onMessagesChanged(
                        (ObservableField<List<EmotionConfig>>) object, fieldId
                );
            case 3:
                return onEmptyChanged(
                        (ObservableField<Boolean>) object, fieldId
                );
            case 4:
                return onTypingChanged(
                        (ObservableField<EmptyState>) object, fieldId
                );
            case 5:
                return onSelectedChanged(
                        (ObservableField<TitleState>) object, fieldId
                );
            case 6:
                return onEmotionsChanged(
                        (ObservableField<EmotionItem>) object, fieldId
                );
            case 7:
                return onItemsChanged(
                        (ObservableField<List<MessageItem>>) object, fieldId
                );
            case 8:
                return onDisplayItemsChanged(
                        (ObservableField<List<Wrapper<DisplayableItem>>>) object, fieldId
                );
            case 9:
                return onStateChanged(
                        (ObservableField<ReplyInfo>) object, fieldId
                );
        }

        return false;
    }

    @Override
    public final void onClick(int i, View v) {
        RadioDetailsViewModel vm = viewModel;
        boolean running = vm != null;
        if (running) {
            final ChatViewModel cvm = vm.getChatViewModel();
            if (cvm != null) {
                cvm.scrollToBottom();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RadioDetailsViewModel) variable);
        } else if (BR.messageAdapter == variableId) {
            setMessageAdapter((MessagesListAdapter) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageAdapter(MessagesListAdapter adapter) {
        // Bit 0x800 appears only in the display-items mask, so a new adapter re-reads the display
        // list and re-runs setMessages without touching any other view.
        messageAdapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x800;
        }
        notifyPropertyChanged(BR.messageAdapter);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
    }

    @Override
    public void setViewModel(RadioDetailsViewModel vm) {
        // Bit 0x1000 is in every mask except the click-listener mask, so a new view model re-reads
        // and re-registers every observable.
        viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x1000;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Takes the snapshot and clears the flags under the lock. A change that arrives during the
        // pass then sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass uses one adapter and one view model even
        // if a setter runs at the same time.
        MessagesListAdapter adapter = messageAdapter;
        RadioDetailsViewModel vm = viewModel;

        // These defaults stand whenever a source is null: null references, false, or 0.
        List<EmotionConfig> emotions = null;
        ControlClickHandler<ControlAction, Unit> clickHandler = null;
        EmotionItem emotion = null;
        boolean loading = false;
        ComposerState composerState = null;
        int count = 0;
        boolean empty = false;
        ReplyInfo replyInfo = null;
        ViewModelCallback replyCallback = null;
        EmptyState typingState = null;
        TitleState titleState = null;
        boolean selected = false;
        List<MessageItem> selectedItems = null;
        List<Wrapper<DisplayableItem>> displayItems = null;
        SearchState searchState = null;

        // each bit of dirty marks one changed observable or variable
        if ((15359 & dirty) != 0) {
            // 12292 is 0x3004. The emotion config list is re-read when its own bit 2 is set, when
            // the view model changes, or on a full refresh. The same 0x3000 pair appears in every
            // mask below.
            if ((dirty & 12292) != 0) {
                ObservableField<List<EmotionConfig>> emotionList =
                        vm != null ? vm.getEmotionConfigs() : null;
                // Registering the current field moves the listener to it. A null field drops the
                // old registration, so a view model that has been replaced no longer triggers this
                // binding.
                updateRegistration(2, emotionList);
                emotions = emotionList != null ? emotionList.get() : null;
            }

            if ((dirty & 12288) != 0 && vm != null) {
                // Read only when the view model changes or on a full refresh, because the click
                // handler is not observed.
                clickHandler = vm.getControlClickHandler();
            }

            if ((dirty & 12352) != 0) {
                ObservableField<EmotionItem> emo =
                        vm != null ? vm.getEmotion() : null;
                updateRegistration(6, emo);
                emotion = emo != null ? emo.get() : null;
            }

            // Leaves out 0x4 and 0x40, because those two values come directly from the view model
            // and not from its chat view model.
            if ((15291 & dirty) != 0) {
                final ChatViewModel chatViewModel =
                        vm != null ? vm.getChatViewModel() : null;
                if ((dirty & 12289) != 0) {
                    ObservableField<Boolean> field =
                            chatViewModel != null ? chatViewModel.isLoading() : null;
                    updateRegistration(0, field);
                    // safeUnbox turns a null field or a null value into false, so the loading flag
                    // stays false when there is no chat view model.
                    loading = ViewDataBinding.safeUnbox(
                            field != null ? field.get() : null
                    );
                }

                // Search and composer states come from plain getters, not observables, so they
                // refresh only on a new view model or a full refresh.
                if ((dirty & 12288) != 0 && chatViewModel != null) {
                    searchState = chatViewModel.getSearchState();
                    composerState = chatViewModel.getComposerState();
                }
                if ((dirty & 12290) != 0) {
                    ObservableField<Integer> field =
                            chatViewModel != null ? chatViewModel.getCount() : null;
                    updateRegistration(1, field);
                    // A null count unboxes to 0.
                    count = ViewDataBinding.safeUnbox(
                            field != null ? field.get() : null
                    );
                }
                if ((dirty & 12296) != 0) {
                    ObservableField<Boolean> field =
                            chatViewModel != null ? chatViewModel.isEmpty() : null;
                    updateRegistration(3, field);
                    empty = ViewDataBinding.safeUnbox(
                            field != null ? field.get() : null
                    );
                }

                // 12800 is 0x3200: the reply-info bit 9 plus the view-model and full-refresh bits.
                if ((dirty & 12800) != 0) {
                    ObservableField<ReplyInfo> field = null;
                    if (chatViewModel != null) {
                        // With no chat view model, replyCallback stays null and the field is
                        // unregistered through the null registration below.
                        ViewModelCallback callback = cachedCallback;
                        if (callback == null) {
                            callback = new ViewModelCallback();
                            cachedCallback = callback;
                        }
                        replyCallback = callback.bindViewModel(chatViewModel);
                        field = chatViewModel.getReplyInfo();
                    }

                    updateRegistration(9, field);
                    replyInfo = field != null ? field.get() : null;
                }

                if ((dirty & 12304) != 0) {
                    ObservableField<EmptyState> state =
                            chatViewModel != null ? chatViewModel.getEmptyState() : null;
                    updateRegistration(4, state);
                    typingState = state != null ? state.get() : null;
                }
                if ((dirty & 12320) != 0) {
                    ObservableField<TitleState> state =
                            chatViewModel != null ? chatViewModel.getTitleState() : null;
                    updateRegistration(5, state);
                    titleState = state != null ? state.get() : null;
                    // A null title state counts as not banned. This flag sets the banned state of
                    // the emotions widget.
                    selected = titleState != null ? titleState.isBanned() : false;
                }

                if ((dirty & 12416) != 0) {
                    ObservableField<List<MessageItem>> list =
                            chatViewModel != null ? chatViewModel.getSelectedMentions() : null;
                    updateRegistration(7, list);
                    selectedItems = list != null ? list.get() : null;
                }
                // 14592 is 0x3900, which adds the adapter bit 0x800. If only a new adapter is set,
                // dirty is 0x800, so this block re-reads the list while the setItems call, guarded
                // by 0x3100, is skipped.
                if ((dirty & 14592) != 0) {
                    ObservableField<List<Wrapper<DisplayableItem>>> list =
                            chatViewModel != null ? chatViewModel.getDisplayItems() : null;
                    updateRegistration(8, list);
                    displayItems = list != null ? list.get() : null;
                }
            }
        }
        // Only a full refresh sets the listener, because the listener never changes after
        // construction.
        if ((dirty & 8192) != 0)
            messagesContainer.setOnClickListener(clickListener);
        if ((dirty & 12289) != 0)
            FrameLayoutBindings.setVisible(messagesContainer, loading);
        // Guarded by 0x3100 and not 0x3900, so a change of adapter alone re-runs setMessages but
        // not setItems.
        if ((dirty & 12544) != 0)
            BindingAdapters.setItems(chatRoot, displayItems);
        if ((dirty & 12320) != 0) {
            emotionsWidget.setBanned(selected);
            InputBindings.setTitleState(inputView, titleState);
        }

        if ((dirty & 12352) != 0)
            emotionsWidget.setEmotion(emotion);
        if ((dirty & 12292) != 0)
            emotionsWidget.setEmotionList(emotions);
        // These three values are read only on a new view model or a full refresh, so they are
        // pushed on the same bits.
        if ((dirty & 12288) != 0) {
            emotionsWidget.setOnControlClicked(clickHandler);
            ModuleBindings.setModuleState(newMessagesTooltip, searchState);
            InputBindings.setComposerState(inputView, composerState);
        }

        if ((dirty & 14592) != 0) {
            BindingAdapters.setMessages(
                    messagesList, displayItems,
                    adapter, null, null, null, false, null
            );
        }
        if ((dirty & 12290) != 0) {
            ModuleBindings.setCount(newMessagesTooltip, count);
        }
        if ((dirty & 12296) != 0) {
            BindingAdapters.setTyping(inputView, empty);
        }
        if ((dirty & 12304) != 0) {
            InputBindings.setEmptyState(inputView, typingState);
        }
        if ((dirty & 12800) != 0) {
            InputBindings.setReplyInfo(inputView, replyInfo, replyCallback);
        }
        // Mentions are always applied in the fixed SelectedMention.RADIO mode.
        if ((dirty & 12416) != 0) {
            InputBindings.setSelectedMentions(
                    inputView, SelectedMention.RADIO, selectedItems
            );
        }
        // Runs last, so the included widget applies the values set on it earlier in this pass
        // straight away instead of on a later frame.
        ViewDataBinding.executeBindingsOn(emotionsWidget);
    }

    /**
     * Each handler below reacts only to notifications carrying the BR._all id; any other property
     * id returns false and leaves the flags unchanged. Returning true asks the framework for a
     * rebind.
     */
    private boolean onLoadingChanged(
            ObservableField<Boolean> state, int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(
            ObservableField<Integer> state, int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the EmotionConfig list registered under id 2.
     */
    private boolean onMessagesChanged(
            ObservableField<List<EmotionConfig>> state, int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyChanged(
            ObservableField<Boolean> state, int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the EmptyState field registered under id 4.
     */
    private boolean onTypingChanged(
            ObservableField<EmptyState> state, int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the TitleState field registered under id 5, which also sets the banned flag.
     */
    private boolean onSelectedChanged(
            ObservableField<TitleState> state, int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onEmotionsChanged(
            ObservableField<EmotionItem> state, int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(
            ObservableField<List<MessageItem>> state, int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    private boolean onDisplayItemsChanged(
            ObservableField<List<Wrapper<DisplayableItem>>> state,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the ReplyInfo field, id 9. Its bit 0x200 re-runs the reply block, which reuses the
     * cached callback.
     */
    private boolean onStateChanged(
            ObservableField<ReplyInfo> state, int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    /**
     * The reply action passed to the input view. Invoking it asks the bound chat view model to
     * dismiss new messages, and it returns null instead of a Unit value.
     */
    public static class ViewModelCallback implements Action<Unit> {
        private ChatViewModel viewModel;

        @Override
        public Unit invoke() {
            // Requires a prior bindViewModel call with a non-null model, because the field starts
            // as null.
            viewModel.dismissNewMessages();
            return null;
        }

        public ViewChatBindingImpl.ViewModelCallback bindViewModel(ChatViewModel vm) {
            viewModel = vm;
            // Returns null for a null model, so the input view receives no callback at all.
            return vm == null ? null : this;
        }
    }
}
