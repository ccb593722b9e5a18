package app.checkout

import com.lorvilia.mobikul.models.product.ImageGalleryData

class ImageGalleryViewModel(val mListData: ArrayList<ImageGalleryData>)
