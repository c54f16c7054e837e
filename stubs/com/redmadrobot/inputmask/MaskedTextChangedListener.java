/*
 * Stand-in for MaskedTextChangedListener (com.redmadrobot:input-mask-android, not served here). Like
 * the library it formats an EditText's text through a mask as it is typed and reports whether the
 * mask is filled and the value extracted from it. The app chains no TextWatcher behind it (it
 * passes null), so none is called.
 *
 * Mask syntax, as in the library: text outside brackets is inserted but not extracted; inside [ ]
 * each character is a slot: 0 a digit, 9 an optional digit, A a letter, a an optional letter,
 * _ a letter or digit, - an optional letter or digit; text inside { } is inserted and extracted.
 * With "+7 [000] [000] [00] [00]", "+77011234567" becomes "+7 701 123 45 67" and "7011234567" is
 * extracted.
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats text through a list of slots compiled once from the format string. onTextChanged runs
 * the new text through apply and keeps the formatted text and caret; afterTextChanged, which
 * Android calls next, writes them into the field with this watcher detached so that its own edit
 * does not re-enter it, then attaches it again. On a deletion, literals are not appended and the
 * caret stays where the deletion left it. With autocomplete on, gaining focus formats the current
 * text the same way and reports the result to the ValueListener.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private final List<Slot> mask;
    private final boolean autocomplete;
    private final EditText field;
    private final ValueListener valueListener;

    private String afterText = "";
    private int caretPosition = 0;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        this.mask = compile(format);
        this.autocomplete = autocomplete;
        this.field = field;
        this.valueListener = valueListener;
    }

    /** The mask with each slot shown by its kind: 0 for digits, a for letters, - for either. */
    public String placeholder() {
        StringBuilder out = new StringBuilder();
        for (Slot slot : mask) {
            out.append(slot.kind == Kind.FREE || slot.kind == Kind.FIXED ? slot.own : slot.kind.placeholder);
        }
        return out.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int cursorPosition, int before, int count) {
        boolean isDeletion = before > 0 && count == 0;
        Result result = apply(text.toString(), isDeletion ? cursorPosition : cursorPosition + count,
                autocomplete && !isDeletion);
        afterText = result.formatted;
        caretPosition = isDeletion ? Math.min(cursorPosition, afterText.length()) : result.caret;
        if (valueListener != null) {
            valueListener.onTextChanged(result.complete, result.extracted);
        }
    }

    @Override
    public void afterTextChanged(Editable edit) {
        field.removeTextChangedListener(this);
        if (edit != null) {
            edit.replace(0, edit.length(), afterText);
        }
        field.setSelection(Math.min(caretPosition, field.getText().length()));
        field.addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (autocomplete && hasFocus) {
            String text = field.getText() == null ? "" : field.getText().toString();
            Result result = apply(text, text.length(), true);
            field.removeTextChangedListener(this);
            field.setText(result.formatted);
            field.setSelection(Math.min(result.caret, result.formatted.length()));
            field.addTextChangedListener(this);
            if (valueListener != null) {
                valueListener.onTextChanged(result.complete, result.extracted);
            }
        }
    }

    // --- the mask ---

    private enum Kind {
        FREE(""), FIXED(""), DIGIT("0"), LETTER("a"), ALNUM("-");

        final String placeholder;

        Kind(String placeholder) {
            this.placeholder = placeholder;
        }
    }

    private static final class Slot {
        final Kind kind;
        final char own;
        final boolean optional;

        Slot(Kind kind, char own, boolean optional) {
            this.kind = kind;
            this.own = own;
            this.optional = optional;
        }

        boolean accepts(char c) {
            switch (kind) {
                case DIGIT:
                    return Character.isDigit(c);
                case LETTER:
                    return Character.isLetter(c);
                case ALNUM:
                    return Character.isLetterOrDigit(c);
                default:
                    return false;
            }
        }
    }

    private static final class Result {
        final String formatted;
        final int caret;
        final String extracted;
        final boolean complete;

        Result(String formatted, int caret, String extracted, boolean complete) {
            this.formatted = formatted;
            this.caret = caret;
            this.extracted = extracted;
            this.complete = complete;
        }
    }

    private static List<Slot> compile(String format) {
        List<Slot> slots = new ArrayList<>();
        boolean inValue = false;
        boolean inFixed = false;
        boolean escaped = false;
        for (char c : format.toCharArray()) {
            if (escaped) {
                slots.add(new Slot(inFixed ? Kind.FIXED : Kind.FREE, c, false));
                escaped = false;
                continue;
            }
            if (c == '\\') {
                escaped = true;
            } else if (!inFixed && c == '[') {
                inValue = true;
            } else if (inValue && c == ']') {
                inValue = false;
            } else if (!inValue && c == '{') {
                inFixed = true;
            } else if (inFixed && c == '}') {
                inFixed = false;
            } else if (inValue) {
                switch (c) {
                    case '0': slots.add(new Slot(Kind.DIGIT, c, false)); break;
                    case '9': slots.add(new Slot(Kind.DIGIT, c, true)); break;
                    case 'A': slots.add(new Slot(Kind.LETTER, c, false)); break;
                    case 'a': slots.add(new Slot(Kind.LETTER, c, true)); break;
                    case '_': slots.add(new Slot(Kind.ALNUM, c, false)); break;
                    case '-': slots.add(new Slot(Kind.ALNUM, c, true)); break;
                    default:
                        throw new IllegalArgumentException("Unknown mask character '" + c + "' in " + format);
                }
            } else {
                slots.add(new Slot(inFixed ? Kind.FIXED : Kind.FREE, c, false));
            }
        }
        return slots;
    }

    /**
     * Walks the text through the mask as the library does: a matching character fills a slot or
     * confirms a literal, a literal that does not match is inserted, a character no slot takes is
     * dropped. With autocomplete, literals after the end of the text are appended while the caret is
     * at the end.
     */
    private Result apply(String text, int caret, boolean autocomplete) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int state = 0;
        int index = 0;
        int newCaret = caret;
        boolean insertionAffectsCaret = index <= caret;
        boolean deletionAffectsCaret = index < caret;
        while (index < text.length()) {
            char c = text.charAt(index);
            if (state >= mask.size()) {
                if (deletionAffectsCaret) newCaret--;
                index++;
                insertionAffectsCaret = index <= caret;
                deletionAffectsCaret = index < caret;
                continue;
            }
            Slot slot = mask.get(state);
            boolean pass;
            String insert = null;
            String value = null;
            if (slot.kind == Kind.FREE || slot.kind == Kind.FIXED) {
                pass = c == slot.own;
                insert = String.valueOf(slot.own);
                if (slot.kind == Kind.FIXED) value = insert;
            } else if (slot.accepts(c)) {
                pass = true;
                insert = String.valueOf(c);
                value = insert;
            } else if (slot.optional) {
                pass = false;
            } else {
                if (deletionAffectsCaret) newCaret--;
                index++;
                insertionAffectsCaret = index <= caret;
                deletionAffectsCaret = index < caret;
                continue;
            }
            state++;
            if (insert != null) formatted.append(insert);
            if (value != null) extracted.append(value);
            if (pass) {
                index++;
                insertionAffectsCaret = index <= caret;
                deletionAffectsCaret = index < caret;
            } else if (insertionAffectsCaret && insert != null) {
                newCaret++;
            }
        }
        while (autocomplete && insertionAffectsCaret && state < mask.size()) {
            Slot slot = mask.get(state);
            if (slot.kind != Kind.FREE && slot.kind != Kind.FIXED) break;
            formatted.append(slot.own);
            if (slot.kind == Kind.FIXED) extracted.append(slot.own);
            newCaret++;
            state++;
        }
        boolean complete = true;
        for (int i = state; i < mask.size(); i++) {
            Slot slot = mask.get(i);
            if (slot.kind == Kind.FIXED || ((slot.kind == Kind.DIGIT || slot.kind == Kind.LETTER
                    || slot.kind == Kind.ALNUM) && !slot.optional)) {
                complete = false;
                break;
            }
        }
        return new Result(formatted.toString(), Math.max(0, Math.min(newCaret, formatted.length())),
                extracted.toString(), complete);
    }
}
