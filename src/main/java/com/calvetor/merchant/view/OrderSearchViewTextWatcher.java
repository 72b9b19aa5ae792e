/*
 * Text watcher on an OrderSearchView's search field that stores the trimmed text in searchText and
 * toggles the search prompt.
 */
package com.calvetor.merchant.view;

import android.text.Editable;
import android.text.TextWatcher;

class OrderSearchViewTextWatcher implements TextWatcher {
  final OrderSearchView owner;

  OrderSearchViewTextWatcher(
    OrderSearchView owner
  ) {
    this.owner = owner;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    owner.searchText = owner.etSearch.getText().toString().trim();

    // Non-empty text only hides the prompt; onSearch fires here just when the field becomes empty
    // or all spaces, with an empty string, and owner.listener must be set by then since it is not
    // null-checked.
    if (owner.searchText.length() != 0) owner.hide(owner.dtvSearchPrompt);
    else {
      owner.show(owner.dtvSearchPrompt);
      owner.listener.onSearch(owner.searchText);
    }
  }
}
