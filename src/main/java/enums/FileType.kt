package enums

/**
 * Kind of an entry in the hidden folder: a sub-folder, a picture or a video.
 */
enum class FileType {
    FOLDER,
    IMAGE,
    MP4
}
