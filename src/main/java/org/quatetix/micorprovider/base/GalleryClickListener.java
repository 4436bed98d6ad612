/*
 * Closes the image gallery on a tap by popping the back stack entry that showImages names after
 * the gallery class.
 */
package org.quatetix.micorprovider.base;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final ImageGalleryFragment owner;

    GalleryClickListener(ImageGalleryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String tag = ImageGalleryFragment.class.getName();
        owner.popBackStack(tag);
    }
}
