/*
 * Backs an editable list of hashtag rows in which each row's text field writes straight into the
 * matching Obj_Hashtags of the list given to setData. Binding attaches two text watchers once per
 * holder. The first installs EmojiExcludeFilter, and the second copies the text into the item
 * found through the field's position tag. Only the last row shows the add button, which appends an
 * empty item; every other row shows delete. setData must run before the adapter is attached, since
 * getItemCount and binding read the list directly.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Hashtags;
import garvidor.companyapp.training.R;

public class Adapter_Add_Hashtag extends RecyclerView.Adapter<Adapter_Add_Hashtag.ItemViewHolder> {

    /**
     * Kept by reference, so edits, additions and removals made here change the caller's list as
     * well.
     */
    private List<Obj_Hashtags> listinfo;
    private Context continst;
    /**
     * Holds the item most recently appended by addItem.
     */
    private Obj_Hashtags obj_hashtag;

    /**
     * Input is cut at the first of these characters: an inserted chunk keeps only the text before
     * it.
     */
    private static final String punctuationsChars =
            "!\"#$%&'()*+,-./:;<=>?@[\\]^`{|}~\n" +
                    "\u066C" +
                    "\u066B" +
                    "\uFDFC" +
                    "\u00BB" +
                    "\u00AB" +
                    "\u061B" +
                    "\u061F" +
                    "\u2022" +
                    "\u221A" +
                    "\u03C0" +
                    "\u00F7" +
                    "\u00D7" +
                    "\u00B6" +
                    "\u2206" +
                    "\u00A2" +
                    "\u20AC" +
                    "\u00A3" +
                    "\u060C";

    /**
     * Checked separately so that a space becomes an underscore instead of being cut like
     * punctuation.
     */
    private static final String space =
            " ";

    public Adapter_Add_Hashtag(Context continst) {
        this.continst = continst;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edt_phone)
        public TextView edt_phone;
        @BindView(R.id.iv_add)
        public ImageView iv_add;
        @BindView(R.id.iv_del)
        public ImageView iv_del;
        /**
         * Set only inside the second guarded block, so both watcher blocks run on a holder's first
         * bind and never again when the holder is recycled; without it, every rebind would stack
         * more watchers.
         */
        private boolean watchersAttached;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_hashtag_add, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        if (!holder.watchersAttached) {
        holder.edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The setText at the end of binding triggers this, so the filter is in place
                // before the user types.
                holder.edt_phone.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        }


        if (position == listinfo.size() - 1) {
            holder.iv_del.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.VISIBLE);
        } else {
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.iv_add.setVisibility(View.GONE);
        }

        // Captures this bind's position; deleteItem rebinds every row, so later binds capture
        // fresh positions.
        holder.iv_del.setOnClickListener(view -> deleteItem(position, view));

        // Refreshed on every bind so the shared watcher writes to the row this holder now shows.
        // It must come before setText, or the new text would be stored in the item at the holder's
        // previous position.
        holder.edt_phone.setTag(position);

        if (!holder.watchersAttached) {
        holder.watchersAttached = true;
        holder.edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Reads the tag instead of a captured position because this watcher outlives the
                // bind that created it.
                int position = ((int) holder.edt_phone.getTag());

                ((Obj_Hashtags) getListInfo(Adapter_Add_Hashtag.this).get(position)).setNumber((s.toString()));

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        }

        // Fires both watchers: the item gets its own value written back, and the filter is
        // installed.
        holder.edt_phone.setText(listinfo.get(position).getNumber());
        holder.iv_add.setOnClickListener(view -> addItem(holder, view));

    }

    public static String getPunctuationChars() {
        return punctuationsChars;
    }

    public static String getSpace() {
        return space;
    }

    /**
     * Returns the adapter's raw list to the inner watcher, not a copy.
     */
    public static List getListInfo(Adapter_Add_Hashtag adapter_Add_Hashtag) {
        return adapter_Add_Hashtag.listinfo;
    }

    // Drops emoji and punctuation and turns spaces into underscores
    public class EmojiExcludeFilter implements InputFilter {
        private EmojiExcludeFilter() {
        }

        /**
         * Returns null to accept source[start, end) as typed, or a replacement for it. The scan
         * stops at the first character that needs handling; pasting "ab!cd" keeps "ab".
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                // Emoji are caught by type: characters outside the basic plane arrive as surrogate
                // pairs, and many single-unit pictographs are OTHER_SYMBOL.
                int type = Character.getType(source.charAt(i));

                boolean mIsPunctuation = getPunctuationChars().indexOf(source.charAt(i)) >= 0;
                boolean mIsSapce = getSpace().indexOf(source.charAt(i)) >= 0;
                if (mIsSapce) {
                    // The dend != 0 test keeps charAt from reading index -1 when inserting at the
                    // start. After "tag_", a typed space is cut at that point, so it inserts "".
                    if ((dend != 0 && dest.charAt(dend - 1) == '_')) {
                        // reject underscore when is duplicated with the previous one
                        return source.toString().substring(start, i);
                    }

                    // Every space in the chunk is replaced, then the result goes through the
                    // filter again so its other characters get the same checks. The new string has
                    // no spaces, so this recursion is one level deep. Example: pasting "a b" after
                    // "x" gives "a_b", the second pass returns null, and "a_b" is inserted.
                    String newString = source.toString().substring(start, end).replace(" ", "_");
                    CharSequence filtered = filter(newString, 0, newString.length(), dest, dstart, dend);
                    return filtered == null ? newString : filtered;
                } else if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) { // Emoji
                    // An empty result drops the whole inserted chunk, not only the emoji.
                    return "";
                } else { // Custom character filter
                    if (mIsPunctuation) {
                        // is PUNCTUATION
                        return source.toString().substring(start, i);
                    }
                    // Example: with "a_" in the field, a typed "_" is cut, leaving "a_".
                    if ((dend != 0 && dest.charAt(dend - 1) == '_' && source.charAt(i) == '_')) {
                        // reject underscore when is duplicated with the previous one
                        return source.toString().substring(start, i);
                    }
                }
            }
            return null;


        }
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_Hashtags> getData() {
        return listinfo;
    }

    /**
     * Removes by the position captured at bind time, then rebinds every row so tags and the
     * add/delete buttons match the shorter list.
     */
    private void deleteItem(int position, View view) {
        listinfo.remove(position);
        notifyDataSetChanged();
    }

    public void setData(List<Obj_Hashtags> listinfo) {
        this.listinfo = listinfo;

    }

    private static void requestPhoneFocus(ItemViewHolder holder) {
        holder.edt_phone.requestFocus();
    }


    private void addItem(ItemViewHolder holder, View view) {
        // Adding is allowed only from five rows or fewer, so this button can grow the list to at
        // most six. An empty current row shows a toast instead.
        if (listinfo.size() <= 5) {
            if (!holder.edt_phone.getText().toString().equals("")) {
                obj_hashtag = new Obj_Hashtags();
                obj_hashtag.setNumber("");
                notifyDataSetChanged();
                listinfo.add(obj_hashtag);


                // Shows the soft keyboard for this row's field, then posts a second focus request
                // so that it runs after the current UI work.
                holder.itemView.requestFocus();
                holder.itemView.setFocusable(true);
                InputMethodManager manager = (InputMethodManager) holder.edt_phone.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(holder.edt_phone, InputMethodManager.SHOW_IMPLICIT);

                holder.edt_phone.post(() -> requestPhoneFocus(holder));
            } else {
                Toast.makeText(continst, "فیلد های موجود را پر کنید", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(continst, "درخواست بیش از حد مجاز", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static forwarders that call the private add and delete handlers on the given adapter.
     */
    public static void onAddClick(Adapter_Add_Hashtag instance, ItemViewHolder holder, View view) {
        instance.addItem(holder, view);
    }

    public static void onDeleteClick(Adapter_Add_Hashtag instance, int position, View view) {
        instance.deleteItem(position, view);
    }
}
