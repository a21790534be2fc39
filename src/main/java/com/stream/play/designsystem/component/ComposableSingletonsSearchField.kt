package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors

/**
 * Stacks both SearchField states on the theme background, spaced by Dimens.space12.
 */
internal val searchFieldPreview: @Composable () -> Unit = {
      Column(
        modifier = Modifier
          .background(OnePlayColors.background)
          .padding(Dimens.space16),
        verticalArrangement = Arrangement.spacedBy(Dimens.space12),
        horizontalAlignment = Alignment.Start,
      ) {
        // onQueryChange ignores input, so each field keeps its fixed value; this one stays empty.
        SearchField(query = "", onQueryChange = {})
        // Shows a field that holds text with its focused-state Cancel label.
        SearchField(query = "frontier", onQueryChange = {}, showCancel = true)
      }
    }
